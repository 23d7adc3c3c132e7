/*
 * Runs as a Hilt-injected background job that reads a notification mode from shared preferences,
 * fetches game deals with a price cap chosen by that mode, and posts at most one system
 * notification per run. doWork picks the branch, and fetchDeals collects the repository flow
 * through a DealsResponseCallback given this worker. The two notify methods walk the deals list
 * and record each announced deal in a string set stored under "key", so the same name-and-price
 * pair is not announced twice. showNotification builds the notification and registers its channel
 * on Android O and later.
 */
package com.jaltelin.pccorner.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import com.jaltelin.pccorner.data.repository.GamesRepository
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import callbacks.DealsResponseCallback

import com.jaltelin.pccorner.R
import com.jaltelin.pccorner.domain.model.deals.GameDeal
import com.jaltelin.pccorner.presentation.base.GamesActivity

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import javax.inject.Inject

import logging.Logger

import preferences.SharedPrefManager

import androidx.core.app.NotificationCompat

import java.io.IOException

@HiltWorker
class GamesDealsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var gamesRepository: GamesRepository

    /**
     * The list both notify methods walk; when it is empty, neither of them posts anything.
     */
    var deals = ArrayList<GameDeal>()


    override suspend fun doWork(): Result {
        return try {
            val notificationMode = sharedPrefManager.getInt(1, "notification_mode")
            Logger.log("notificationMode is $notificationMode }")
            // Copies the stored set into a new HashSet, so later adds change this copy and not the
            // set the getter returned; if the result is null, the notify methods send nothing.
            val sentNotifications =
                sharedPrefManager.sharedPreferences.getStringSet("key", HashSet())
                    ?.let { HashSet(it) }
            var sentNotification: Boolean = false
            // Mode 0, or any value other than 1 to 3, leaves sentNotification false.
            when (notificationMode) {
                0 -> {
                    sentNotification = false
                }

                1 -> {
                    // Each mode sends its own cap: mode 1 sends 100, mode 2 sends 90 and mode 3
                    // sends 80.
                    fetchDeals(100)
                    sentNotification = notifyFreeDeals(sentNotifications)
                }

                2 -> {
                    fetchDeals(90)
                    sentNotification =
                        sentNotifications
                            .let {
                                // Because || short-circuits, a posted free-deal notification skips
                                // the discounted check, so a run posts at most one notification.
                                notifyFreeDeals(
                                    it
                                ) || notifyDiscountedDeals(it)
                            }
                }

                3 -> {
                    fetchDeals(80)
                    sentNotification =
                        sentNotifications
                            .let {
                                notifyFreeDeals(
                                    it
                                ) || notifyDiscountedDeals(it)
                            }
                }
            }
            // A run that posts nothing, including mode 0, reports failure rather than success.
            return if (sentNotification)
                Result.success()
            else
                Result.failure()

        } catch (exp: IOException) {
            // Only IOException is caught here and turned into a retry; any other exception leaves
            // doWork uncaught.
            Logger.log("worker io error : ${exp.message}")
            Result.retry()
        }
    }

    fun notifyDiscountedDeals(sentNotifications: HashSet<String>?): Boolean {
        if (deals.isEmpty())
            return false
        deals.forEach { deal ->
            if (deal.gameDealNewPrice != "Free") {
                // The key joins name and price, for example "Foo + 4.99"; add returns false for a
                // key already in the set, so that deal is skipped.
                if (sentNotifications?.add("${deal.gameDealName} + ${deal.gameDealNewPrice}") == true) {
                    // Writes the whole updated set back under "key" before notifying, so the next
                    // run sees this deal as sent.
                    sharedPrefManager.editor.putStringSet("key", sentNotifications).apply()
                    showNotification(
                        R.drawable.coupon,
                        "Big Discount On ${deal.gameDealName} . ",
                        "Get the Game From ${deal.gameDealStore} For ${deal.gameDealNewPrice} and Take ${deal.gameDealDiscount} OFF!!"
                    )
                    // Returning from inside the inline forEach exits the method, so only the first
                    // new deal is announced.
                    return true
                }
            }
        }
        return false
    }

    fun notifyFreeDeals(sentNotifications: HashSet<String>?): Boolean {
        if (deals.isEmpty())
            return false
        deals.forEach { deal ->
            if (deal.gameDealNewPrice == "Free") {
                if (sentNotifications?.add("${deal.gameDealName} + ${deal.gameDealNewPrice}") == true) {
                    sharedPrefManager.editor.putStringSet("key", sentNotifications).apply()
                    showNotification(
                        R.drawable.free,
                        deal.gameDealName + " is Free NOW! ",
                        "Get the Game From ${deal.gameDealStore} and Save ${deal.gameDealOldPrice} ."
                    )
                    return true
                }
            }
        }
        return false
    }

    suspend fun fetchDeals(maxPrice: Int) {
        // Parameters are keyed by position, and only slot 2 varies: it carries the cap, for
        // example "90" in mode 2.
        val request = gamesRepository.fetch(
            "deals", mapOf(
                Pair(0, ""),
                Pair(1, ""),
                Pair(2, maxPrice.toString()),
                Pair(3, ""),
                Pair(4, "last24h"),
                Pair(5, "1")
            )
        )
        request.collect(DealsResponseCallback(this))
    }


    fun showNotification(
        notificationIconId: Int,
        contentTitle: String,
        contentText: String
    ) {
        val intent = Intent(applicationContext, GamesActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("gamesDealsFragment", "MyFragment")
        // Request code 0 and FLAG_ONE_SHOT make the tap intent usable once; FLAG_IMMUTABLE keeps
        // its extras fixed.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Fill in icon, title, style, text, auto-cancel, priority, sound and tap action
        val mBuilder = NotificationCompat.Builder(applicationContext, "appName_notification_id")
        mBuilder.setSmallIcon(notificationIconId)
        mBuilder.setContentTitle(contentTitle)
        mBuilder.setStyle(NotificationCompat.BigTextStyle())
        mBuilder.setContentText(contentText)
        mBuilder.setAutoCancel(true)
        mBuilder.setPriority(0)
        mBuilder.setSound(soundUri)
        mBuilder.setContentIntent(pendingIntent)

        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O on, and this id must match the one given to the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "appName_notification_id",
                "Games Deals",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // Every notification uses id 0, so each new one replaces the previous one.
        notificationManager.notify(0, mBuilder.build())
    }

}
