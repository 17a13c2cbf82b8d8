package androidx.lifecycle;

// Has a lifecycle.
public interface r_2 {
    t_2 e();
}
