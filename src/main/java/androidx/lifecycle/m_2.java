package androidx.lifecycle;

// The states an activity moves through, in order.
public enum m_2 {
    DESTROYED,
    CREATED,
    STARTED
}
