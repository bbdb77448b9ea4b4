/*
 * Holds either a status code and a String body, or, from the no-arg constructor, ten int slots
 * whose filled state is kept as bits of statusCode.
 */
package net.jalvovia;

public class HttpResponse {
    public final Object payload;
    public int statusCode;

    public HttpResponse() {
        payload = new int[10];
    }

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.payload = body;
    }

    public int getSlot7OrDefault() {
        if ((statusCode & (1 << 7)) != 0) {
            return ((int[]) payload)[7];
        }
        return 65535;
    }

    /**
     * Slot methods cast payload to int[], so they need the no-arg form. Indexes outside 0..9 are
     * ignored, e.g. setSlot(7, 5) sets bit 128.
     */
    public HttpResponse setSlot(int index, int value) {
        if (index >= 0 && index < ((int[]) payload).length) {
            statusCode = (1 << index) | statusCode;
            ((int[]) payload)[index] = value;
        }
        return this;
    }
}
