package adsdk;

/** The maker of the network SDK's load requests, kept by the holders of its ads. */
public final class RequestFactory {
}
