// Stand-in for Play services wearable's Wearable: with no watch there are no nodes; a test may add nodes and read what was sent to them.
package com.google.android.gms.wearable;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Wearable {
    /** A watch added by a test. */
    public static final class StandInNode implements Node {
        final String id;
        final String displayName;
        final Set<String> capabilities;

        StandInNode(String id, String displayName, Set<String> capabilities) {
            this.id = id;
            this.displayName = displayName;
            this.capabilities = capabilities;
        }

        @Override
        public String getId() { return id; }

        @Override
        public String getDisplayName() { return displayName; }

        @Override
        public boolean isNearby() { return true; }
    }

    /** A message sent to a stand-in node. */
    public static final class SentMessage {
        public final int requestId;
        public final String nodeId;
        public final String path;
        public final byte[] data;

        SentMessage(int requestId, String nodeId, String path, byte[] data) {
            this.requestId = requestId;
            this.nodeId = nodeId;
            this.path = path;
            this.data = data;
        }
    }

    private static final Map<String, StandInNode> nodes = new LinkedHashMap<>();
    private static final List<SentMessage> sent = new ArrayList<>();

    private Wearable() {}

    public static NodeClient getNodeClient(Context context) {
        return new NodeClient();
    }

    public static MessageClient getMessageClient(Context context) {
        return new MessageClient();
    }

    public static CapabilityClient getCapabilityClient(Context context) {
        return new CapabilityClient();
    }

    /** Test hook: connects a watch that declares the given capabilities. */
    public static synchronized Node addStandInNode(String id, String displayName, String... capabilities) {
        StandInNode node = new StandInNode(id, displayName, Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(capabilities))));
        nodes.put(id, node);
        return node;
    }

    /** Test hook: disconnects every watch and forgets the messages sent. */
    public static synchronized void resetStandIn() {
        nodes.clear();
        sent.clear();
    }

    /** Test hook: the messages sent to stand-in nodes, oldest first. */
    public static synchronized List<SentMessage> getSentMessages() {
        return Collections.unmodifiableList(new ArrayList<>(sent));
    }

    static synchronized List<StandInNode> nodes() {
        return new ArrayList<>(nodes.values());
    }

    /** Records the message when the node is connected and returns its request id; else null. */
    static synchronized Integer deliver(String nodeId, String path, byte[] data) {
        if (!nodes.containsKey(nodeId)) return null;
        SentMessage message = new SentMessage(sent.size() + 1, nodeId, path, data == null ? null : data.clone());
        sent.add(message);
        return message.requestId;
    }
}
