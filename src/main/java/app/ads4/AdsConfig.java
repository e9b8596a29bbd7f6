package app.ads4;

/**
 * The ad settings an AdsController works with; AdsConfigImpl holds them.
 */
public interface AdsConfig {
}
