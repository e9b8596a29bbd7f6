package wearclient

import bc.f1_2
import bc.i1_2
import com.google.android.gms.wearable.Node
import s0.ResultConverter

/** Turns the connected nodes that a [WearNodesRequest] lists into node snapshots. */
object NodesResultConverter : ResultConverter<List<Node>, List<i1_2>> by f1_2.a
