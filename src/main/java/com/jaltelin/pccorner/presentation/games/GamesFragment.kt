/*
 * Runs the games list screen: a RecyclerView of games fed by a view model kept in the hosting
 * activity's store, with a shimmer skeleton while loading, pull-to-refresh, a search box and a
 * filter button. onCreate seeds the view model's CPU, GPU and RAM filters from saved preferences.
 * onViewCreated builds the binding, attaches the adapter and scroll listener, and registers
 * observers and listeners; these are separate classes that take this fragment and read or change
 * its public fields. The scroll listener asks for the next page when a user drag reaches the end,
 * and resetForRefresh empties the list back to page 1 before a reload. onDestroyView releases the
 * binding and skeleton views.
 */
package com.jaltelin.pccorner.presentation.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaltelin.pccorner.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import com.simform.refresh.SSPullToRefreshLayout

import common.SharedState

import preferences.SharedPrefManager

import app.games.ui.BackPressExitListener
import app.games.ui.GameAdapter
import app.games.ui.GamesListObserver
import app.games.ui.HiltFragmentBase
import app.games.ui.LoadingStateObserver
import app.games.ui.OpenGameDetailsAction
import app.games.ui.PageCountObserver
import app.games.ui.RefreshListener
import app.games.ui.RefreshResetObserver
import app.games.ui.SearchResponseHandler
import app.games.ui.SearchTextWatcher

import databinding.FragmentGamesBinding

import androidx.viewbinding.ViewBindings.findChildViewById
import extensions.ViewExtensionsKt.hide

import ui.GamesClickListener

import utils.observeWhenCreated
import utils.observeWhenStarted

import javax.inject.Inject
import kotlin.math.ceil

class GamesFragment: HiltFragmentBase(R.layout.fragment_games) {

    /**
     * A fresh adapter is assigned on each onViewCreated; reading this before the first view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var gameAdapter: GameAdapter
    /**
     * Must be injected before onCreate runs, because onCreate reads the saved filter slugs from
     * it.
     */
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Store, extras and factory all come from requireActivity, so this instance lives in the
     * activity's store and outlives the fragment's views; the first access needs the fragment
     * attached.
     */
    val viewModel : GameViewModel by createViewModelLazy(
        GameViewModel::class,
        ViewModelStoreProvider(this),
        CreationExtrasProvider(this),
        ViewModelFactoryProvider(this)
    )
    /**
     * Non-null only between onViewCreated and onDestroyView; code should go through binding, which
     * throws outside that window.
     */
    private var _binding: FragmentGamesBinding? = null
    var pendingRefresh = false
    /**
     * While true, onScrolled neither requests a page nor shows the pagination bar; resetForRefresh
     * sets it back to false.
     */
    var isLoading = false
    /**
     * Written at the end of each onScrolled call and read at its start, so a page is requested
     * only when the previous call left the pagination bar hidden.
     */
    var paginationVisible = false
    /**
     * Set when a drag starts and cleared after a page request, so one drag asks for at most one
     * page and layout-driven onScrolled calls never do.
     */
    var userScrolled = false

    // Read and written as fields by the Java listeners of this screen.
    /** The names, slugs and capsule images of the last title search, index for index. */
    @JvmField val names = ArrayList<String>()
    @JvmField val slugs = ArrayList<String>()
    @JvmField val images = ArrayList<String>()
    /** Set by the first back press, cleared two seconds later. */
    @JvmField var backPressedOnce = false
    @JvmField var isLastPage = false
    @JvmField var isPaginating = false

    /**
     * Taken from the activity's system service in onViewCreated; setShimmerVisible inflates the
     * skeleton cards with it.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * Looked up without a presence check, so these may be null; every use goes through a safe
     * call, and onDestroyView clears both.
     */
    private var shimmerSkeleton: ShimmerFrameLayout? = null
    private var skeletonLayout: LinearLayout? = null

    val cpuOptions = ArrayList<String>()
    val gpuOptions = ArrayList<String>()
    val ramOptions = ArrayList<String>()

    /**
     * Throws IllegalStateException before onViewCreated or after onDestroyView, so listeners and
     * observers may touch it only while the view exists.
     */
    val binding: FragmentGamesBinding get() = _binding ?: throw IllegalStateException("Required value was null.")


    override fun onCreate(bundle : Bundle?) {
        super.onCreate(bundle)
        // The saved CPU, GPU and RAM slugs are copied into the view model's filters once per
        // fragment creation, before any view or observer exists.
        val savedCpuSlug = sharedPrefManager.getString("cpu_slug").toString()
        val savedGpuSlug = sharedPrefManager.getString("gpu_slug").toString()
        val savedRamSlug = sharedPrefManager.getString("ram_slug").toString()
        viewModel.cpuFilter = savedCpuSlug
        viewModel.gpuFilter = savedGpuSlug
        viewModel.ramFilter = savedRamSlug
    }

    override fun onResume() {
        super.onResume()

        // onResume can run when no view was created, and requireView would then throw.
        if (view == null) return
        // Set focus to the root view so that we can handle key events
        requireView().apply{
            // In touch mode a view can take focus only if it is focusable in touch mode, and the
            // key listener receives events only while the view holds focus.
            isFocusableInTouchMode = true
            requestFocus()
            // Set again on every resume; setOnKeyListener replaces the earlier listener, so only
            // one is attached at a time.
            setOnKeyListener(BackPressExitListener(this@GamesFragment))
        }
    }
    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing required child throws NullPointerException with its resource name. appBar,
        // gravityTextInputLayout2, both guidelines, linearLayout and toolbar are only checked for
        // presence and are not passed to the binding.
        val appBar = findChildViewById<AppBarLayout>(view, R.id.appBar)
            ?: throw missingView(view, R.id.appBar)
        val filterBtn = findChildViewById<ImageButton>(view, R.id.filterBtn)
            ?: throw missingView(view, R.id.filterBtn)
        val gravityTextInputLayout2 = findChildViewById<TextInputLayout>(view, R.id.gravityTextInputLayout2)
            ?: throw missingView(view, R.id.gravityTextInputLayout2)
        val guideline1 = findChildViewById<Guideline>(view, R.id.guideline1)
            ?: throw missingView(view, R.id.guideline1)
        val guideline2 = findChildViewById<Guideline>(view, R.id.guideline2)
            ?: throw missingView(view, R.id.guideline2)
        val linearLayout = findChildViewById<LinearLayout>(view, R.id.linearLayout)
            ?: throw missingView(view, R.id.linearLayout)
        val paginationProgressBar = findChildViewById<ProgressBar>(view, R.id.paginationProgressBar)
            ?: throw missingView(view, R.id.paginationProgressBar)
        val rvGames = findChildViewById<RecyclerView>(view, R.id.rvGames)
            ?: throw missingView(view, R.id.rvGames)
        val searchGameAutoCompleteTextView = findChildViewById<AutoCompleteTextView>(view, R.id.searchGameAutoCompleteTextView)
            ?: throw missingView(view, R.id.searchGameAutoCompleteTextView)
        val ssPullRefresh = findChildViewById<SSPullToRefreshLayout>(view, R.id.ssPullRefresh)
            ?: throw missingView(view, R.id.ssPullRefresh)
        val toolbar = findChildViewById<ConstraintLayout>(view, R.id.toolbar)
            ?: throw missingView(view, R.id.toolbar)
        val tvNoGames = findChildViewById<TextView>(view, R.id.tvNoGames)
            ?: throw missingView(view, R.id.tvNoGames)
        // The root is cast to CoordinatorLayout, so a layout with any other root type throws
        // ClassCastException here.
        _binding =
            FragmentGamesBinding(
                view as CoordinatorLayout,
                filterBtn,
                paginationProgressBar,
                rvGames,
                searchGameAutoCompleteTextView,
                ssPullRefresh,
                tvNoGames
            )
        skeletonLayout = view.findViewById(R.id.skeletonLayout)
        shimmerSkeleton = view.findViewById(R.id.shimmerSkeleton)

        layoutInflater = requireActivity().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // A new adapter is made for each view, since onDestroyView detaches the old one from the
        // RecyclerView.
        gameAdapter = GameAdapter()
        val rv = binding.rvGames
        rv.apply{
            adapter = gameAdapter
            layoutManager = LinearLayoutManager(this@GamesFragment.context)
            setHasFixedSize(true)
            (layoutManager as LinearLayoutManager).scrollToPosition(viewModel.pageSize)
            addOnScrollListener(scrollListener)
        }

        binding.ssPullRefresh.setLottieAnimation("lottie_loading.json")
        // The skeleton shows before any data arrives and stays until setShimmerVisible(false) or
        // showLoading(false) is called.
        setShimmerVisible(show = true)

        val myTextView = binding.searchGameAutoCompleteTextView
        myTextView.addTextChangedListener(SearchTextWatcher(this@GamesFragment))
        // The search watcher and its response handler both act on the same text view; the response
        // handler observes loadingFlow.
        viewModel.loadingFlow.observeWhenStarted(this, SearchResponseHandler(this, myTextView) as (Any?) -> Unit)

        gameAdapter.onItemClickListener = OpenGameDetailsAction(this)

        SharedState.loading.observeWhenCreated(this, LoadingStateObserver(this) as (Any?) -> Unit)
        viewModel.filteredGames.observeWhenStarted(this, GamesListObserver(this) as (Any?) -> Unit)
        viewModel.selectedGameState.observeWhenStarted(this, PageCountObserver(this) as (Any?) -> Unit)
        viewModel.showFilters.observeWhenStarted(this, RefreshResetObserver(this) as (Any?) -> Unit)

        binding.filterBtn.setOnClickListener(GamesClickListener(2, this))
        binding.ssPullRefresh.setOnRefreshListener(RefreshListener(this))
    }

    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * The loaded games go, so the reload's first page is the list. Clearing isLoading and
     * returning to page 1 lets the next scroll to the end request pages again.
     */
    fun resetForRefresh() {
        setShimmerVisible(true)
        hide(binding.tvNoGames)
        // The adapter's displayed list and the view model's accumulated gameList are both emptied,
        // so the reload starts from no items.
        gameAdapter.differ.submitList(emptyList())
        viewModel.gameList.clear()
        isLoading = false
        viewModel.page = 1
    }

    /*Manages the viewDataBinding recycler's scrolling related states and values*/
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Runs only when a drag starts. It records the first completely visible position, which is
        // -1 when no item is fully visible, and sets userScrolled.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
                val firstVisibleItemPosition = (binding.rvGames.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                viewModel.pageSize = firstVisibleItemPosition
                userScrolled = true
            }
        }

        // RecyclerView also calls onScrolled with zero deltas after layout changes, which is why
        // userScrolled gates paging.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount

            // The end is reached when visible children plus the first visible position reach the
            // item count; for example, 20 items with first visible 14 and 6 children gives 20 >=
            // 20. Lists under 12 items and a first position of -1 never page.
            val shouldPaginate = !paginationVisible && !isLoading &&
                    visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                    firstVisibleItemPosition >= 0 &&
                    totalItemCount >= 12 &&
                    userScrolled

            if (shouldPaginate) {
                // page is advanced before loadGames is called, and userScrolled is then cleared so
                // the next page needs a fresh drag.
                viewModel.page++
                viewModel.loadGames()
                userScrolled = false
            }

            // The bar depends only on the end test and isLoading, not on the 12-item minimum or
            // userScrolled, so a 5-item list that fits on screen (5 children + 0 >= 5) shows it
            // too.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && !isLoading) {
                binding.paginationProgressBar.visibility = View.VISIBLE
                paginationVisible = true
            } else {
                binding.paginationProgressBar.visibility = View.INVISIBLE
                paginationVisible = false
            }
        }
    }


    /** Shows or hides the loading skeleton. */
    fun showLoading(show: Boolean) = setShimmerVisible(show)

    fun setShimmerVisible(show: Boolean) {
        if(show) {
            // Inflate shimmer view dynamically
            skeletonLayout?.removeAllViews()
            val metrics = this.requireContext().resources.displayMetrics
            // The Int division truncates before ceil sees it, and 0..rows is inclusive: a 2000 px
            // screen with 180 px rows gives 11, which makes 12 cards.
            val rows = ceil((metrics.heightPixels / resources.getDimension(R.dimen.row_layout_height).toInt()).toDouble()).toInt()
            for (i in 0..rows) {
                // The cast throws if layoutInflater is still null, so onViewCreated must have run
                // first.
                val shimmerItem = layoutInflater?.inflate(R.layout.shimmer_game_card, null) as ViewGroup
                skeletonLayout?.addView(shimmerItem)
            }
            shimmerSkeleton?.setVisibility(View.VISIBLE)
            // Start the shimmer animation only when it is not running and the drawable is attached
            shimmerSkeleton?.startShimmer()
            skeletonLayout?.setVisibility(View.VISIBLE)
            // bringToFront draws the skeleton above its siblings in the same parent while it
            // shows.
            skeletonLayout?.bringToFront()
        }else{
            // Only the shimmer container is stopped and hidden; skeletonLayout keeps its
            // visibility and cards until the next show clears them.
            shimmerSkeleton?.stopShimmer()
            shimmerSkeleton?.let { hide(it) }
        }
    }
    override fun onDestroyView() {
        // The adapter is detached while binding is still readable; once _binding is null, binding
        // throws.
        binding.rvGames.adapter = null
        _binding = null
        // Skeleton references are dropped so the destroyed view tree is not held; later
        // setShimmerVisible calls skip them through their safe calls.
        shimmerSkeleton = null
        skeletonLayout = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_PAGE = 0

        /** Puts the screen back to its first page, with the skeleton shown, before a reload. */
        @JvmStatic
        fun prepareReload(fragment: GamesFragment) = fragment.resetForRefresh()
    }
}
