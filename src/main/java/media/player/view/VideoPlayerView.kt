/*
 * Plays one video URL at a time in a player view placed inside a caller's FrameLayout, and reports
 * playback states through a MutableLiveData. The constructor builds the player and view, then
 * registers three things: a size listener that picks the resize mode, a state listener that maps
 * numeric states to PlayerState values, and a lifecycle observer. Each play call first detaches
 * the view from any earlier parent. It then replaces the player's media list with one new source,
 * applies audio attributes, starts playback with repeat on, prepares, and passes the LiveData to
 * the callback. The view joins the container only when the state listener first sees state 3.
 */
package media.player.view

import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.O0OOo0
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.OOOO0o
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.Oo0o0OO
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o00.oO0O0O
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o000O000.o0o00o
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o000O000.oo0oOo0O
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o000O000.oooO000_2
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o00OO00O.o0o0O0OO
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o0OO0O00
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o0o0OOOO
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.oOO000oo
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.oOO0OO.oo0ooOoo_2
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.oOo00O.oOooOoO_2
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.oOoOOOoo.ooooOOOo
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.oo00O0o0
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.oo00OO
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.oo00ooOo
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.oooO0O0.o000o0oO_2
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.oooO0O0.o00O0Ooo_2
import O00000O0.oOO0oo00.oOooOOO0.oOoOO000.o0OoooOo.o0OO0oO.o0O0o0_2

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import media.player.util.log.EventLogger
import androidx.lifecycle.LifecycleOwner as o0OOoo0o_2
import androidx.lifecycle.MutableLiveData as oOOOO00

/**
 * The owning lifecycle gets a PlayerLifecycleObserver wrapping this instance at construction, so
 * the page's lifecycle can reach release and pause.
 */
class VideoPlayerView(
    private val context: Context,
    private var lifecycleOwner: o0OOoo0o_2
) {


    /**
     * Created in init; it has no parent until state 3 adds it to container, and play removes it
     * again from wherever it sits.
     */
    private lateinit var playerView: oOooOoO_2
    private lateinit var player: oo00O0o0
    /**
     * Single LiveData reused across every play call; each state change publishes a new PhotoIds
     * wrapping a PlayerState.
     */
    private val stateChanges = oOOOO00<PhotoIds>()
    /**
     * Assigned at the start of play; because it is lateinit, reaching state 3 before any play call
     * would throw UninitializedPropertyAccessException at addView.
     */
    private lateinit var container: FrameLayout
    /**
     * Guards against adding playerView twice when state 3 repeats; reset only when play actually
     * removes the view from a parent.
     */
    private var viewAttached = false

    private val videoSizeListener: o0o0O0OO = object : o0o0O0OO {
        override fun oOooO00O(width: Int, height: Int, y: Int, z: Float) {
            // The height check avoids division by zero; integer division gives 1920x1080 → 1 and
            // 1080x1920 → 0.
            val aspectRatio: Int = if (height != 0) width / height else 0
            val sizeTag = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 174)
            val sizeMessage = StringBuilder()
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o00ooooO(byteArrayOf(), 202, sizeMessage, width)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oO0Oo0(byteArrayOf(), 167, sizeMessage, height)
            Log.i(
                sizeTag,
                sizeMessage.append(
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 153)
                ).append(aspectRatio).toString()
            )
            val displayTag = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 105)
            val displayMessage = StringBuilder()
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 42))
                .append(context.resources.displayMetrics.widthPixels)
                .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 209))
            // appends the display height and logs the message
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O000oo(
                displayMessage,
                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oo0oOoOo(byteArrayOf(), 142, context.resources).heightPixels,
                displayTag
            )

            // Equal sides, such as 720x720, fall to the else branch and get mode 2; 1920x1080 gets
            // mode 1.
            if (width > height) { // width is more than height, it is landscape mode
                playerView.setResizeMode(1)
            } else { // height is more than width, it is portrait mode
                playerView.setResizeMode(2)
            }
        }
    }
    private val playerListener: O0OOo0.oOooO00O = object : O0OOo0.oOooO00O {
        override fun o0OoO0Oo(playWhenReady: Boolean, reason: Int) {
            Log.i(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 72),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 189) + playWhenReady
            )
        }

        override fun oOO0O0o(playbackState: Int) {
            Log.i(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 25),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 190) + playbackState
            )
            // Only states 1 to 4 publish a value; any other number is logged and ignored. PAUSED
            // never comes from here, only from pause().
            when (playbackState) {
                1 -> { // idle
                    this@VideoPlayerView.stateChanges.o0o0000o(PhotoIds(PlayerState.IDLE))

                }
                2 -> { // buffering
                    this@VideoPlayerView.stateChanges.o0o0000o(PhotoIds(PlayerState.BUFFERING))
                }
                3 -> { // ready: show the player view once
                    // State 3 can arrive again after buffering or on each repeat, so the flag
                    // keeps addView to once per play call.
                    if (!viewAttached) {
                        EventLogger.getInstance()
                            .log(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 13))
                        container.addView(playerView)
                        viewAttached = true
                    }
                    this@VideoPlayerView.stateChanges.o0o0000o(PhotoIds(PlayerState.READY))
                }

                4 -> { // ended
                    this@VideoPlayerView.stateChanges.o0o0000o(PhotoIds(PlayerState.ENDED))
                }
            }
        }
    }

    init {

        playerView = oOooOoO_2(context)
        val ExoPlayerBuilder = oo00O0o0.oOoOO000(context)
        o0O0o0_2.oOoOoO0O(!ExoPlayerBuilder.oooOooOO)
        ExoPlayerBuilder.oooOooOO = true

        player = oo00O0o0(ExoPlayerBuilder)
        playerView.setUseController(false)

        playerView.setPlayer(player)
        // Both listeners are registered once here and stay on the same player across every later
        // play call.
        player.oO00OOO(videoSizeListener)
        player.OooOO0o(playerListener)
        o0O0o0_2.oooOooOO(lifecycleOwner.lifecycle, PlayerLifecycleObserver(this))
    }

    /** Releases the player, its decoders and its thread, once its page is destroyed. */
    fun release() {
        player.exo.release()
    }

    fun pause() {
        player.o000o0oO(false)
        stateChanges.o0o0000o(PhotoIds(PlayerState.PAUSED))
    }

    fun play(
        container: FrameLayout,
        url: String,
        onStateChanges: (stateChanges: oOOOO00<PhotoIds>) -> Unit
    ) {

        this.container = container
        EventLogger.getInstance()
            .log(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 177))
        // Android refuses to add a view that already has a parent, so the view is taken out of the
        // previous container before the state 3 handler can add it to the new one.
        if (playerView.parent != null) {
            (playerView.parent as ViewGroup).let { group ->
                val indexOfChild = group.indexOfChild(playerView)
                if (indexOfChild >= 0) {
                    group.removeViewAt(indexOfChild)
                    viewAttached = false
                }
            }
        }

        // Rebinds the view to the same player on every call, even though init already did so.
        playerView.setPlayer(player)

        val dataSourceFactory = o000o0oO_2(context)
        val extractorsFactory = ooooOOOo()
        val loadErrorHandlingPolicy = o00O0Ooo_2()

        // media item for the url
        val uri = Uri.parse(url)
        Collections.emptyList<Any>()
        Collections.emptyMap<Any, Any>()
        val streamKeys: List<Nothing> = Collections.emptyList()
        val subtitles: List<Nothing> = Collections.emptyList()
        o0O0o0_2.oOoOoO0O(true)
        val playbackProperties: oOO000oo.ooooOOOo?
        val uriString: String?
        if (uri != null) {
            playbackProperties = oOO000oo.ooooOOOo(uri, null, null, null, streamKeys, null, subtitles, null, null)
            uriString = uri.toString()
        } else {
            uriString = null
            playbackProperties = null
        }
        // Throws NullPointerException if the else branch above left these values null, stopping
        // before the player is touched.
        Objects.requireNonNull(uriString)
        Objects.requireNonNull(playbackProperties)
        val mediaSource = oooO000_2(
            playbackProperties!!.oOooO00O,
            dataSourceFactory,
            extractorsFactory,
            loadErrorHandlingPolicy,
            null,
            1048576,
            playbackProperties.oOooOOO0,
            null
        )

        // replace the player's media sources with the new one
        player.o00O0OOo()
        // Fails fast with NullPointerException if either object is missing, before any of the
        // player's lists are changed.
        Objects.requireNonNull(player.oOooOoO)
        val exoPlayer: o0OO0O00 = player.oOO0o0OO
        Objects.requireNonNull(exoPlayer)
        val mediaSources: List<oo0oOo0O> = Collections.singletonList<oo0oOo0O>(mediaSource)
        exoPlayer.oO00OOO()
        exoPlayer.getCurrentPosition()
        // The counter is raised before the old list is cleared and the new one built.
        exoPlayer.oo0ooOoo++
        if (!exoPlayer.o0OoO00O.isEmpty()) {
            // Removes every existing entry (0 to size) so the new source replaces, rather than
            // joins, the earlier ones.
            exoPlayer.oOOOO00(0, exoPlayer.o0OoO00O.size)
        }
        val holders = ArrayList<Oo0o0OO.o0OoooOo>()
        // Each source gets a holder, and a matching entry goes into o0OoO00O at the same index, so
        // the holders and that list stay aligned; here there is exactly one.
        for (i in mediaSources.indices) {
            val holder = Oo0o0OO.o0OoooOo(mediaSources[i], exoPlayer.oOooOoO)
            holders.add(holder)
            exoPlayer.o0OoO00O.add(i, o0OO0O00.oOooO00O(holder.oOoOO000, holder.oOooO00O.o0O0o0))
        }
        // The shuffle order is rebuilt for holders.size entries starting at 0, and the timeline
        // below is built from that list and this order.
        val shuffleOrder: o0o00o = exoPlayer.o000O0Oo.ooooOOOo(0, holders.size)
        exoPlayer.o000O0Oo = shuffleOrder
        val timeline = oo00ooOo(exoPlayer.o0OoO00O, shuffleOrder)
        if (!timeline.oooOooOO() && -1 >= timeline.O00000O0) {
            throw o0o0OOOO(timeline, -1, -9223372036854775807L)
        }
        val firstWindowIndex = timeline.oOooO00O(exoPlayer.o000o0oO)
        val playbackInfo: OOOO0o = exoPlayer.o0OoO0Oo(
            exoPlayer.oO00o0, timeline,
            exoPlayer.ooOOO0Oo(timeline, firstWindowIndex, -9223372036854775807L)
        )
        var maskingPlaybackState = playbackInfo.oOO0o0OO
        // Example: firstWindowIndex 0, current state 3, non-empty timeline with O00000O0 = 1 gives
        // 2. An index of -1 or a current state of 1 leaves the state unchanged, and an index past
        // the end gives 4.
        if (firstWindowIndex != -1 && maskingPlaybackState != 1) {
            maskingPlaybackState = if (!timeline.oooOooOO() && firstWindowIndex < timeline.O00000O0) {
                2
            } else {
                4
            }
        }
        val newPlaybackInfo: OOOO0o = playbackInfo.oOO0O0O(maskingPlaybackState)
        val internalPlayer: oo00OO = exoPlayer.oOO0O0O
        val startPositionUs = O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o0o0O0OO.oOooO00O(-9223372036854775807L)
        internalPlayer.oOO0oo00.o0OoooOo(
            17,
            oo00OO.oOooO00O(holders, exoPlayer.o000O0Oo, firstWindowIndex, startPositionUs, null)
        ).sendToTarget()
        exoPlayer.oooooOoo(newPlaybackInfo, false, 4, 0, 1, false)

        // default audio attributes with audio focus handling
        val audioAttributes = O00000O0.o00O0Ooo.oOooO00O.oOooO00O.OooOooO.o0O0o0_2.ooooOOOo
        player.o00O0OOo()
        // Attribute handling runs only when player.oOOOO00 is false; inside it, the store, the
        // event 1016 and the listener calls happen only when oO0O0O.oOooO00O reports the old and
        // new attributes as not matching.
        if (!player.oOOOO00) {
            if (!oO0O0O.oOooO00O(player.oOOO0000, audioAttributes)) {
                player.oOOO0000 = audioAttributes
                player.oooooOoo(1, 3, audioAttributes)
                player.o0O0o0.o0OoooOo(oO0O0O.oo0ooOoo(1))
                val analyticsCollector = player.oOooOoO
                val eventTime = analyticsCollector.ooo0ooo()
                val audioAttributesEvent = oo0ooOoo_2(eventTime, audioAttributes)
                // The event time is stored under key 1016 before the event is queued to listeners,
                // and listeners.oOooO00O() is called after queuing.
                analyticsCollector.oOooOoO.put(1016, eventTime)
                val listeners = analyticsCollector.o0o0000o
                listeners.oOoOO000(1016, audioAttributesEvent)
                listeners.oOooO00O()
                for (audioListener in player.oOO0O0O) {
                    audioListener.oOO0o0OO()
                }
            }
            player.oOO0oo00.o0OoooOo(audioAttributes)
            // The playWhenReady value and the current playback state decide the command, and both
            // feed into oo000oO.
            val playWhenReady = player.o0OoO00O()
            val playerCommand = player.oOO0oo00.O00000O0(playWhenReady, player.playbackState)
            player.oo000oO(playWhenReady, playerCommand, oo00O0o0.o0OOoOOO(playWhenReady, playerCommand))
        }

        player.o000o0oO(true)
        // repeat the video
        player.o00O0OOo()
        // setRepeatMode(1) is applied to player.oOO0o0OO, the same object whose media list was
        // replaced above.
        player.oOO0o0OO.setRepeatMode(1)

        //Prepare the player with source.
        player.prepare()

        // The callback receives the same LiveData instance on every play call, so observers
        // attached earlier keep getting later states.
        onStateChanges.invoke(stateChanges)
    }
}
