// Stand-in for AndroidEventBus' ThreadMode (not served by any registry): MAIN delivers on the main thread, POST on the poster's thread.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST
}
