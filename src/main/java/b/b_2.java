package b;

// Runs when the activity's context is available, before its onCreate.
public interface b_2 {
    void a(androidx.activity.m_2 context);
}
