package adsdk;

/** The privacy choices of the network SDK, handed to the holders of its ads. */
public final class PrivacySettings {
}
