package L0;

// What a g.x_2 type 0 receiver hands each broadcast to; the app registers none.
public abstract class q_2 {
    public abstract void k();
}
