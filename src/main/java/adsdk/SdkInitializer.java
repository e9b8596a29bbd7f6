package adsdk;

/** The starter of the network SDK, handed to the holders of its ads. */
public final class SdkInitializer {
}
