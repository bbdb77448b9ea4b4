/*
 * A single int constant, zero, in a class that cannot be instantiated.
 */
package ads.identifier;

/** The parcel codec marker the advertising-id proxy reads before writing its argument. */
final class ParcelCodec {
    static final int MARKER = 0;

    private ParcelCodec() {
    }
}
