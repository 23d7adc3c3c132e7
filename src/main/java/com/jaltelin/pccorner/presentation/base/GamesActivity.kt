package com.jaltelin.pccorner.presentation.base

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.jaltelin.pccorner.R
import databinding.ActivityGamesBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import preferences.SharedPrefManager
import ui.BottomNavListener
import ui.GamesActivityBase
import ui.GamesActivityCallbacks
import ui.InternetConnectionObserver

/**
 * The app's one activity: the screens' navigation host above the bottom bar, on the specs screen
 * until specs are saved. It asks for the notification permission, signs in anonymously and reads
 * the app's remote document, and shows a snack bar when the network goes and when it comes back.
 * Opened from a deals notification, it shows the deals screen.
 */
class GamesActivity : GamesActivityBase() {

    lateinit var binding: ActivityGamesBinding

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    /** The app's remote document, read once signed in. */
    @JvmField
    val firestore: DocumentReference = FirebaseFirestore.getInstance().collection("app").document("remote")

    /** Set when the network was lost, so that its return is shown. */
    var wasDisconnected = false

    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), GamesActivityCallbacks(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // A first start, with no specs saved yet, opens on the specs screen in place of the games.
        if (savedInstanceState == null && sharedPrefManager.getString("cpu_slug").isNullOrEmpty()) {
            navController.graph = navController.navInflater.inflate(R.xml.nav_graph)
                .apply { setStartDestination(R.id.specificationFragment) }
        }
        navController.addOnDestinationChangedListener(BottomNavListener(this))
        val menu = PopupMenu(this, null).menu
        menuInflater.inflate(R.menu.bottom_nav_menu, menu)
        binding.bottomNavigationView.setupWithNavController(menu, navController)

        // The permission is asked, and the notification's screen opened, on a fresh start only: not
        // again when the activity is recreated.
        if (savedInstanceState == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(this, GamesActivityCallbacks(this))

        lifecycleScope.launch {
            InternetConnectionObserver(this@GamesActivity).run()
        }

        // The deals notification opens the activity with this extra (see GamesDealsWorker). The
        // screen opens as a tap on its bar item does, so the bar's other items still open theirs.
        if (savedInstanceState == null && intent.hasExtra("gamesDealsFragment")) {
            NavigationUI.onNavDestinationSelected(menu.findItem(R.id.gamesDealsFragment), navController)
        }
    }

    /** A snack bar with text, the drawable icon before it. */
    fun showSnackWithIcon(text: String, icon: Int) {
        val snackbar = Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG)
        val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        textView.compoundDrawablePadding = (8 * resources.displayMetrics.density).toInt()
        snackbar.show()
    }
}
