package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

// A lifecycle: its state c, and the observers run on each move.
public final class t_2 {
    public m_2 c = m_2.CREATED;
    public final CopyOnWriteArrayList<Runnable> a = new CopyOnWriteArrayList<>();

    public void b(m_2 state) {
        this.c = state;
        for (Runnable observer : this.a) {
            observer.run();
        }
    }
}
