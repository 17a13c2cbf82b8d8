package g0;

import android.os.Bundle;

// Provides the bundle saved under its key.
public interface b_2 {
    Bundle a();
}
