/*
 * Kind of ad to show, mapped to its AdFormat through toResult.
 */
package app.ads;

public interface AdType {

    AdFormat toResult();
}
