/*
 * Runs the main dashboard: a three-page ViewPager of home, playlist and settings fragments, tied
 * to a bottom navigation bar and a toolbar search view. Taps on the navigation bar only move the
 * pager. The pager's page-change callback then checks the matching menu item and stores
 * position_selected, which back handling and the search callbacks read so that only the home page
 * reacts to search. Submitted queries and the search back arrow go straight to the home fragment.
 * Broadcasts "enter" and "exit", registered from onResume to onPause, switch between a landscape
 * layout without bars and the normal portrait layout.
 */
package com.zenvelio.zenvelio.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.zenvelio.zenvelio.Adapters.ViewPagerAdapter
import com.zenvelio.zenvelio.BottomSheetDialog
import com.zenvelio.zenvelio.R
import com.zenvelio.zenvelio.activity.fragment.HomeFragmet
import com.zenvelio.zenvelio.activity.fragment.PlaylistFragment
import com.zenvelio.zenvelio.activity.fragment.SettingFragment
import com.zenvelio.zenvelio.base.BaseActivity
import com.zenvelio.zenvelio.search.MaterialSearchView
import com.zenvelio.zenvelio.utils.BottomNevigationHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

class DashboardActivity : BaseActivity(), BottomSheetDialog.BottomSheetListener {

    var EMAIL = "email"
    private lateinit var navigation: BottomNavigationView
    var searchview: MaterialSearchView? = null
    var frameLayout: FrameLayout? = null
    var fragment: Fragment? = null
    var fragmentTransaction: FragmentTransaction? = null
    var fragmentManager: FragmentManager? = null
    /**
     * Index of the pager page selected last, where 0 is home. It starts at 0 to match the first
     * page shown.
     */
    var position_selected: Int = 0
    lateinit var prevMenuItem: MenuItem
    private lateinit var viewPager: ViewPager
    private lateinit var homeFragment: HomeFragmet
    private lateinit var playlistFragment: PlaylistFragment
    private lateinit var settingFragment: SettingFragment

    private lateinit var mReceiverenter: BroadcastReceiver
    private lateinit var mReceiverexit: BroadcastReceiver
    /**
     * Lazy, so it is built on first use in onResume. The same instance is then enabled and
     * disabled on every resume and pause.
     */
    private val orientationListener by lazy { PlayerOrientationListener(this) }

    override fun onButtonClicked(text: String) {
        TODO("not implemented")
    }

    /**
     * Returning true lets the inflated menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)


        searchview = findViewById(R.id.search_view_new)


        var backicon = findViewById<ImageView>(com.jaldarix.zenvelio.R.id.backicon)
        backicon.visibility = View.GONE
        var logo = findViewById<ImageView>(com.jaldarix.zenvelio.R.id.logo)
        logo.visibility = View.VISIBLE

        // The screen stays on for as long as this window is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        navigation = findViewById(R.id.navigation)

        // Any exception from the helper is swallowed, so the activity still starts and the bar
        // keeps its default look.
        try {
            BottomNevigationHelper.disableShiftMode(navigation)
        } catch (e: Exception) {

        }

        navigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED)
        val isSecondTab = intent.getBooleanExtra("isSecondTab", false)
        // This is set before the listener below is attached, so no pager move is attempted.
        // viewPager is only assigned further down.
        navigation.selectedItemId = R.id.navigation_home
        // The search callbacks use homeFragment, which setupViewPager assigns later in onCreate.
        // They only run on user input after onCreate has finished.
        setUpSearch()
        navigation.setOnNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.navigation_home -> {

                        viewPager.setCurrentItem(0)
                    }
                    R.id.navigation_playlist -> {

                            viewPager.currentItem = 1

                    }

                    R.id.navigation_more -> {
                        viewPager.currentItem = 2
                    }
                }


                // Returning false leaves the check mark to onPageSelected, which checks the item
                // once the pager has moved. This keeps the bar and the pager in step for both taps
                // and swipes.
                return false

            }
        })

        viewPager = findViewById(R.id.viewpager)
        viewPager.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Example: a swipe to the playlist gives position 1. The search button is hidden, menu
            // item 1 is checked and position_selected becomes 1. From then on, back presses and
            // submitted queries no longer reach the home fragment.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        findViewById<ImageButton>(com.jaldarix.zenvelio.R.id.action_search_btn).visibility = View.VISIBLE
                    }
                    1 -> {
                        findViewById<ImageButton>(com.jaldarix.zenvelio.R.id.action_search_btn).visibility = View.GONE
                    }

                    2 -> {

                        findViewById<ImageButton>(com.jaldarix.zenvelio.R.id.action_search_btn).visibility = View.GONE
                    }

                }
                prevMenuItem = navigation.menu.getItem(position)
                if (prevMenuItem != null) {
                    prevMenuItem.isChecked = false
                } else {
                    navigation.menu.getItem(0).isChecked = false
                }
                Log.d("page", "" + position)
                // This treats the menu index and the page index as the same. The menu order must
                // match pages 0, 1 and 2 as added in setupViewPager.
                navigation.menu.getItem(position).isChecked = true
                position_selected = position

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        setupViewPager(viewPager)
    }

    /**
     * Pages take their index from the order they are added: home 0, playlist 1, settings 2. Both
     * the navigation handler and onPageSelected rely on this. The fragments are kept in fields so
     * the search code can call homeFragment directly.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(supportFragmentManager)

        homeFragment = HomeFragmet()
        playlistFragment = PlaylistFragment()
        settingFragment = SettingFragment()

        adapter.addFragment(homeFragment)
        adapter.addFragment(playlistFragment)
        adapter.addFragment(settingFragment)

        viewPager.setAdapter(adapter)
        var viewPager = findViewById<ViewPager>(com.jaldarix.zenvelio.R.id.viewpager)
        // A limit of 3 covers the other two pages, so swiping keeps every fragment alive, along
        // with whatever the home page has loaded.
        viewPager.setOffscreenPageLimit(3)

    }

    /**
     * This and hideProgress are public wrappers over the BaseActivity progress bar methods.
     */
    fun showprogress() {
        showProgressBar()
    }

    override fun onBackPressed() {
        // Back closes an open search first and leaves the activity only when no search is showing.
        // On Home it closes through the search's back arrow, which also reloads the full feed.
        if (searchview !!.isSearchOpen()) {
            // On the playlist and settings pages the back arrow's listener does nothing, so the
            // search is closed directly there.
            if (position_selected==0) searchview !!.mBackBtn.performClick() else searchview !!.closeSearch()
        } else {
            super.onBackPressed()
        }
    }

    fun hideProgress() {
        removeProgressBar(true)
    }

    override fun onResume() {
        super.onResume()
        // New receivers are made on every resume and released in onPause, so at most one pair is
        // registered at a time. The one orientation listener is enabled here and disabled there.
        orientationListener.enable()

        val filter = IntentFilter("enter")

        // "enter": lock landscape and hide the toolbar and bottom navigation
        mReceiverenter = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                orientationListener.lockLandscape()
                var include =findViewById<View>(com.jaldarix.zenvelio.R.id.include)
                include.visibility = View.GONE
                navigation.visibility = View.GONE

            }
        }
        registerReceiver(mReceiverenter, filter)

        val exitFilter = IntentFilter("exit")

        // "exit": lock portrait and show the toolbar and bottom navigation again
        mReceiverexit = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {

                orientationListener.lockPortrait()
                var include =findViewById<View>(com.jaldarix.zenvelio.R.id.include)
                include.visibility = View.VISIBLE
                navigation.visibility = View.VISIBLE

            }
        }
        registerReceiver(mReceiverexit, exitFilter)





    }

    /**
     * Both receivers made in the matching onResume are unregistered here. This keeps every resume
     * paired with exactly one registration of each.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(mReceiverexit)
        unregisterReceiver(mReceiverenter)
        orientationListener.disable()
    }

    private fun setUpSearch() {

        // The button is shown at start. It is hidden while the search is open and while page 1 or
        // 2 is selected.
        val searchIconBtn = findViewById<ImageButton>(com.jaldarix.zenvelio.R.id.action_search_btn)
        searchIconBtn.visibility = View.VISIBLE
        searchIconBtn.setOnClickListener(View.OnClickListener {
            searchview !!.showSearch()
            findViewById<ImageButton>(com.jaldarix.zenvelio.R.id.action_search_btn).visibility = View.GONE
        })
        searchview !!.setVoiceSearch(false)
        searchview !!.setCursorDrawable(R.drawable.custom_cursor)

        // Only the home page acts on the arrow. It closes the search, rebuilds the list and
        // fetches the video list again.
        searchview !!.mBackBtn.setOnClickListener(View.OnClickListener {
            if (position_selected==0) {
                searchview !!.closeSearch()
                homeFragment .initRecyclerView()
                homeFragment .GetVideoList()
            }
        })

        searchview !!.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
            // Returning true marks the submit as handled. Only the home page receives the query,
            // and on other pages it is just logged.
            override fun onQueryTextSubmit(query: String): Boolean {
                Log.e("onQueryTextSubmit", query)
                if (position_selected==0){
                    homeFragment .onQuerysubmir(query)}

                return true
            }

            // Typed text is only logged. Returning false leaves the search view to do its own
            // handling of the change.
            override fun onQueryTextChange(newText: String): Boolean {
                Log.e("onQueryTextChange", newText)

                return false
            }
        })
        searchview !!.setOnSearchViewListener(object : MaterialSearchView.SearchViewListener {
            // While the search is open, the logo and the search button are hidden so the search
            // view has the toolbar to itself.
            override fun onSearchViewShown() {

                findViewById<ImageView>(com.jaldarix.zenvelio.R.id.backicon).visibility = View.GONE
                findViewById<ImageView>(com.jaldarix.zenvelio.R.id.logo).visibility = View.GONE
                findViewById<ImageButton>(com.jaldarix.zenvelio.R.id.action_search_btn).visibility = View.GONE
            }

            // This restores the logo and the search button. The back icon stays hidden whether the
            // search is open or closed.
            override fun onSearchViewClosed() {

                findViewById<ImageView>(com.jaldarix.zenvelio.R.id.backicon).visibility = View.GONE
                findViewById<ImageView>(com.jaldarix.zenvelio.R.id.logo).visibility = View.VISIBLE
                findViewById<ImageButton>(com.jaldarix.zenvelio.R.id.action_search_btn).visibility = View.VISIBLE
            }

        })
    }

}
