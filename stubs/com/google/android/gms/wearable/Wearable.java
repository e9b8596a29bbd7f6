// Stand-in for Play services wearable's Wearable: with no watch there are no nodes; a test may add nodes and read what was sent to them.
package com.google.android.gms.wearable;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import ac.d_2;
import wearable.DataEventBuffer;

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

    /** Test hook: the watch sends this phone a message; the app's service for messages hears it. */
    public static void sendFromWatch(Context context, String sourceNodeId, String path, byte[] data) {
        MessageEvent event = new MessageEvent() {
            @Override
            public int getRequestId() { return 0; }

            @Override
            public String getPath() { return path; }

            @Override
            public byte[] getData() { return data; }

            @Override
            public String getSourceNodeId() { return sourceNodeId; }
        };
        for (WearableListenerService service : listenerServices(context, WearableListenerService.MESSAGE_RECEIVED, address(sourceNodeId, path))) {
            service.onMessageReceived(event);
        }
    }

    /**
     * Test hook: the watch changes its data item at path; the app's service for data changes hears
     * it. The buffer holds the item itself: Play services' DataHolder does not load on the JVM.
     */
    public static void changeDataFromWatch(Context context, String sourceNodeId, String path, byte[] data) {
        Uri address = address(sourceNodeId, path);
        d_2 item = new d_2() {
            @Override
            public Uri k0() { return address; }

            @Override
            public byte[] getData() { return data; }
        };
        for (WearableListenerService service : listenerServices(context, WearableListenerService.DATA_CHANGED, address)) {
            service.onDataChanged(new DataEventBuffer(null) {
                @Override
                public d_2 get(int i) { return item; }

                @Override
                public int getCount() { return 1; }
            });
        }
    }

    /** The address of what the node sent at path. */
    private static Uri address(String nodeId, String path) {
        return Uri.parse("wear://" + nodeId + path);
    }

    /** The app's services whose filters take the action for this address, started. */
    private static List<WearableListenerService> listenerServices(Context context, String action, Uri address) {
        Intent intent = new Intent(action, address).setPackage(context.getPackageName());
        List<WearableListenerService> services = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
            try {
                // Each event gets a new service instance, built by reflection and never destroyed,
                // and its callback runs on the calling thread; on a device, Android creates the
                // service and Play services calls it on a background thread.
                WearableListenerService service = (WearableListenerService) Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
                service.start(context);
                services.add(service);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return services;
    }
}
