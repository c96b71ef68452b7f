package ca.pririnia.gymmanagement

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import ca.pririnia.gymmanagement.ui.navigation.GymNavGraph
import ca.pririnia.gymmanagement.ui.theme.GymManagementTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { GymManagementTheme { GymNavGraph() } }
    }
}
