package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ContinuationWrapperTest {
    private final jl0 mutex = new jl0();
    private final oc continuation = new oc(null, 1);
    private final ContinuationWrapper waiter = new ContinuationWrapper(mutex, continuation);

    @Test
    public void resumeClearsTheOwnerAndResumesTheContinuation() {
        mutex.owner = "owner";
        waiter.h("value", null);
        assertNull(jl0.g.get(mutex));
        assertEquals("value", continuation.result);
    }

    @Test
    public void tryResumeClearsTheOwnerOnlyWithAToken() {
        mutex.owner = "owner";
        y00 token = waiter.i("value", null);
        assertNotNull(token);
        assertNull(jl0.g.get(mutex));
        waiter.q(token);
        assertEquals("value", continuation.result);

        mutex.owner = "next owner";
        assertNull(waiter.i("again", null));
        assertEquals("next owner", jl0.g.get(mutex));
        assertEquals("value", continuation.result);
    }
}
