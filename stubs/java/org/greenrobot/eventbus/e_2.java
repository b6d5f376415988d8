// Stands in for EventBus under its obfuscated name e_2: a() getDefault, b(Object) post.
package org.greenrobot.eventbus;

public class e_2 {
    final EventBus bus;

    e_2(EventBus bus) {
        this.bus = bus;
    }

    public static e_2 a() {
        return new e_2(EventBus.getDefault());
    }

    public void b(Object event) {
        bus.post(event);
    }
}
