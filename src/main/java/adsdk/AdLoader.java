package adsdk;

/** The network SDK's ad loader, kept by the holders of its ads. */
public final class AdLoader {
}
