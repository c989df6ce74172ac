/*
 * Checks the mutex's waiter, a ContinuationWrapper built on a mutex and a continuation: resume
 * clears the mutex's owner and resumes at once, while tryResume clears the owner only when it gets
 * a token back. JUnit builds new fields for each test method, so each test starts with a
 * continuation not yet resumed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ContinuationWrapperTest {
    private final MutexImpl mutex = new MutexImpl();
    private final CancellableContinuationImpl continuation = new CancellableContinuationImpl(null, 1);
    private final ContinuationWrapper waiter = new ContinuationWrapper(mutex, continuation);

    @Test
    public void resumeClearsTheOwnerAndResumesTheContinuation() {
        mutex.owner = "owner";
        waiter.resume("value", null);
        assertNull(MutexImpl.OWNER.get(mutex));
        assertEquals("value", continuation.result);
    }

    @Test
    public void tryResumeClearsTheOwnerOnlyWithAToken() {
        mutex.owner = "owner";
        Symbol token = waiter.tryResume("value", null);
        assertNotNull(token);
        assertNull(MutexImpl.OWNER.get(mutex));
        // tryResume only parks the value in pending; result holds it only after completeResume
        // with the token.
        waiter.completeResume(token);
        assertEquals("value", continuation.result);

        // The continuation is already resumed, so tryResume gives null: the owner set here must
        // stay, and result keeps the first value.
        mutex.owner = "next owner";
        assertNull(waiter.tryResume("again", null));
        assertEquals("next owner", MutexImpl.OWNER.get(mutex));
        assertEquals("value", continuation.result);
    }
}
