/*
 * Finds which paired watch to talk to, sends it messages, and passes watch data changes on to a
 * listener. On construction it registers itself as a provider and starts resolveNodeId on the
 * process lifecycle scope. resolveNodeId queries connected nodes and capability nodes, and
 * selectNodeId picks an id from each set. The results become a WearResult: failure, no device, not
 * installed, or success with a node id. sendMessage2 falls back to that resolution when no
 * destination is given, then sends through sendRawMessage. openAppOnWatch broadcasts a remote
 * market-details intent to a node and suspends until the result receiver answers.
 */
package app.watches

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.ResultReceiver
import android.util.Log
import androidx.core.content.ContextCompat
import app.launch.AppLifecycleManager
import scopes.CoroutineScopes
import app.data.PreferenceKeys
import app.data.StatusProvider
import app.data.UserDataProvider
import com.google.android.gms.internal.ads.pf_2
import com.google.android.gms.internal.ads.w21
import com.google.android.gms.internal.ads.y01
import com.google.android.gms.internal.measurement.q0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.suspendCoroutine
import app.parcel2.z0_2
import java.util.concurrent.Executor

/**
 * capability is the value getCapabilityNodes queries with; resolveNodeId reports success only for
 * a node in that query's result.
 */
class WearConnectivity(private val capability: String) : UserDataProvider, StatusProvider {
    init {
        PreferenceKeys.registry.register(this)
        // requireNotNull throws if AppLifecycleManager has no instance yet; the launched result is
        // discarded, so this lookup only runs the queries and returns nothing to callers.
        CoroutineScopes.scopeFor(requireNotNull(AppLifecycleManager.instance).processLifecycle)
            .launch { resolveNodeId() }
    }

    /**
     * Listener callbacks are posted here so they run on the main thread, not on the caller's
     * thread.
     */
    val executor: Executor = ContextCompat.getMainExecutor(getContext())
    val nodeClient = bc.d_2(getContext(), za.e_2.c, 3)
    private val messageClient = bc.d_2(getContext(), za.e_2.c, 2)
    private val assetClient = bc.d_2(getContext(), za.e_2.c, 1)
    private val capabilityClient = bc.d_2(getContext(), za.e_2.c, 0)
    var listener: WatchListener? = null

    fun onDataChanged(dataItem: ac.d_2) {
        // The listener is read once into l, so if it is set to null later, the callback still goes
        // to the listener read here; with no listener, the data item is ignored.
        val l = listener ?: return
        val entry = WearDataBundle(
            vg.j_2.x1("${dataItem.k0().path}"),
            (z0_2(dataItem).c as ac.g_2).a()
        )
        executor.execute {
            l.onConfigUpdateReceived(entry.dataBundle)
        }
    }

    /**
     * The three entries are evaluated in order; a failed node query yields null for its entry
     * instead of throwing.
     */
    override suspend fun collectStatus(): Any? {
        return y01.v(
            arrayOf(
                "WearableStatus" to resolveNodeId(),
                "WatchesNames" to getConnectedNodes2().getOrNull()
                    ?.map { it.summary() }
                    ?.let { dg.n_2.k0(it) },
                "WatchesNamesWithApp" to getCapabilityNodes().getOrNull()
                    ?.map { it.summary() }
                    ?.let { dg.n_2.k0(it) }
            )
        )
    }

    /** Logs the watches that the node lookup at app start found. */
    fun onNodesFound(nodes: List<bc.i1_2>) {
        Log.d("halo_wear_connectivity", "nodesFound: " + nodes.joinToString { it.summary() })
    }

    private fun getContext(): Context =
        requireNotNull(AppLifecycleManager.instance).context

    @JvmName("getConnectedNodes2")
    suspend fun getConnectedNodes2(): Result<Set<ac.h_2>> {
        // Any exception from building the call or awaiting it becomes Result.failure, which
        // callers map to FailureResult or null.
        return runCatching {
            val apiClient = nodeClient.h
            val call = bc.o_2(apiClient, 1)
            apiClient.a(call)
            dg.n_2.o0(s0.e_2.h(call, bc.f1_2.a).await())
        }
    }

    suspend fun resolveNodeId(): WearResult {
        val nodes = getConnectedNodes2().getOrElse { return FailureResult(it) }
        // An empty node set or no selectable id gives NoDeviceResult. Example: nodes A and B with
        // B nearby and an empty capable set returns NotInstalledResult with B's id.
        val nodeId = selectNodeId(nodes)
            ?.takeUnless { nodes.isEmpty() }
            ?: return NoDeviceResult.INSTANCE

        val capable = getCapabilityNodes().getOrElse { return FailureResult(it) }
        // Chosen from the capable set on its own, so the success id can differ from nodeId.
        val capableId = selectNodeId(capable)

        return capableId
            ?.let { SuccessResult(it) }
            ?: NotInstalledResult(nodeId)
    }

    @JvmName("getCapabilityNodes")
    suspend fun getCapabilityNodes(): Result<Set<ac.h_2>> =
        runCatching {
            val apiClient = capabilityClient.h
            val call = bc.g2_2(apiClient, capability, 0)
            apiClient.a(call)
            s0.e_2.h(call, pf_2.a)
                .await()
                .v()
        }

    @JvmName("openAppOnWatch")
    suspend fun openAppOnWatch(nodeId: String): Result<Unit> {
        // The coroutine resumes only through cont, which is handed to InstallResultReceiver; if
        // the receiver never answers, the caller stays suspended.
        return suspendCoroutine { cont ->
            val resultReceiver = InstallResultReceiver(
                cont,
                Handler(Looper.getMainLooper())
            )

            val intent = Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("market://details?id=${requireNotNull(AppLifecycleManager.instance).appId}"))
                .addCategory(Intent.CATEGORY_BROWSABLE)

            getContext().sendBroadcast(
                Intent("com.google.android.wearable.intent.action.REMOTE_INTENT")
                    .setPackage("com.google.android.wearable.app")
                    .putExtra("com.google.android.wearable.intent.extra.INTENT", intent)
                    .putExtra("com.google.android.wearable.intent.extra.NODE_ID", nodeId)
                    // Round-trip through a parcel so the receiving app gets a plain ResultReceiver
                    .putExtra("com.google.android.wearable.intent.extra.RESULT_RECEIVER", Parcel.obtain().run {
                        resultReceiver.writeToParcel(this, 0)
                        // Rewinding to position 0 lets createFromParcel read what writeToParcel
                        // just wrote; the parcel is recycled only after that read.
                        setDataPosition(0)
                        ResultReceiver.CREATOR.createFromParcel(this).also {
                            recycle()
                        }
                    })
            )
        }
    }

    suspend fun sendRawMessage(nodeId: String, path: String, data: String?): WearResult {
        return runCatching {
            // Null data sends null bytes rather than an empty array.
            val bytes = data?.toByteArray(vg.a_2.a)
            val apiClient = messageClient.h
            val call = bc.b1_2(apiClient, nodeId, path, bytes)
            apiClient.a(call)
            // A completed send maps to SuccessResult(nodeId), and any thrown exception maps to
            // FailureResult.
            s0.e_2.h(call, q0_2.c).await()
        }
            .map { nodeId.let { SuccessResult(it) } }
            .getOrElse { FailureResult(it) }
    }

    suspend fun sendMessage2(key: String, value: String, destinationNodeId: String?): WearResult {
        Log.d(
            "halo_wear_connectivity",
            "sendingMessage: key=$key, value=$value, " +
                "destinationNodeId=$destinationNodeId"
        )
        // A given destination skips resolution; otherwise any non-success result is returned
        // unchanged and nothing is sent.
        val nodeId = destinationNodeId ?: run {
            val result = resolveNodeId()
            if (result !is SuccessResult) return result
            result.nodeId
        }
        val path = w21.s("/wear", key)
        return sendRawMessage(nodeId, path, value)
    }
    companion object {
        private fun ac.h_2.summary(): String {
            // The cast throws ClassCastException for other node types. Example: b "Watch", d true,
            // a "12" gives "Watch(IsNearby=true,Id=12)".
            val node = this as bc.i1_2
            return node.b + "(IsNearby=" + node.d + ",Id=" + node.a + ")"
        }

        @JvmField
        var instance: WearConnectivity? = null

        // Prefers a nearby node; otherwise falls back to the first node in sorted order
        private fun selectNodeId(nodes: Set<ac.h_2>): String? {
            with(dg.n_2.h0(nodes, compareBy<ac.h_2> { (it as bc.i1_2).b })) {
                // find returns the first nearby node in the order produced by the comparator on b,
                // so among several nearby nodes the one ordered first wins.
                return find { (it as bc.i1_2).d }?.let { (it as bc.i1_2).a }
                    ?: (dg.n_2.X(this) as bc.i1_2?)?.a
            }
        }
    }
}
