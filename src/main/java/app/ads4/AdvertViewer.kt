package app.ads4

/** The app's handle on the ads library; the ads extensions show ads and unlock features through it. */
interface AdvertViewer
