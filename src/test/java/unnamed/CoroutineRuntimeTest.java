/*
 * Exercises the coroutine and flow runtime with no dispatcher: flows are called directly with null
 * continuations, and sink appends every value to got, so each test asserts on the exact order of
 * emissions. CountingFlow runs a producer through a two-slot channel and records "s" whenever a
 * send suspends, and produced collects such a flow through ShareFlowCoroutine. Further tests cover
 * context elements, single completion, channel results, sharing commands, resumed continuations,
 * pending calls, segments, property references and small handles.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.os.IBinder;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import org.junit.Test;

public class CoroutineRuntimeTest {
    private final List<Object> got = new ArrayList<>();
    /**
     * ArrayList.add always answers true, so this collector always returns Unit.
     */
    private final FlowCollector sink = (v, c) -> got.add(v) ? UnitValue.INSTANCE : null;
    /**
     * Predicate that holds for values below 3.
     */
    private final Function2 less3 = (v, c) -> (Integer) v < 3;

    private static Flow flowOf(Object... values) {
        // Ignores emit's return value; the collectors used with it here do not suspend.
        return (c, k) -> {
            for (Object v : values) {
                c.emit(v, k);
            }
            return UnitValue.INSTANCE;
        };
    }

    private static Flow produced(ChannelFlow flow) {
        // Kind 0 collects the channel flow into the given collector.
        return (c, k) -> new ShareFlowCoroutine(c, flow, null, (byte) 0).invoke(null, k);
    }

    // Capacity 2: sends 1..7 (noting "s" when full), or 1 and fails.
    final class CountingFlow extends ChannelFlow {
        final RuntimeException failure;

        CountingFlow(RuntimeException failure) {
            // Channel capacity is 2.
            super(null, 2, null);
            this.failure = failure;
        }

        @Override
        public Object collectTo(ProducerScope scope, Continuation completion) {
            // The failing mode sends 1 before it throws, so the collector sees 1 first.
            if (failure != null) {
                scope.send(1, null);
                throw failure;
            }
            return new ContinuationBase(completion) {
                // Count of values already sent, kept in the frame so that a resumed call goes on
                // from the next number.
                int i;

                @Override
                public Object invokeSuspend(Object r) {
                    // Rethrows if the frame is resumed with a failure.
                    Results.throwOnFailure(r);
                    while (i < 7) {
                        // On suspension the frame records "s" and returns; a later call to
                        // invokeSuspend continues from i.
                        if (scope.send(++i, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return got.add("s") ? CoroutineSingletons.COROUTINE_SUSPENDED : null;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            }.invokeSuspend(UnitValue.INSTANCE);
        }
    }

    private static List<Object> list(Context c) {
        // Folds the context's elements into a list, in their order.
        return c.fold(new ArrayList<>(), (l, e) -> ((List) l).add(e) ? l : null);
    }

    @Test
    public void G1_contextElement() {
        DataSink ka = new DataSink() { }, kb = new DataSink() { };
        Context2 a = new AbstractContextElement(ka) { }, b = new AbstractContextElement(kb) { },
                a2 = new AbstractContextElement(ka) { };
        // A single element folds once, starting from the initial value.
        assertEquals(asList("i", a), a.fold("i", (x, e) -> asList(x, e)));
        assertSame(a, a.get(ka));
        assertNull(a.get(kb));
        // Removing its own key leaves the empty context; removing another key leaves the element
        // unchanged.
        assertSame(ContextUtils.EMPTY, a.minusKey(ka));
        assertSame(a, a.minusKey(kb));
        Context ab = a.plus(b);
        assertEquals(asList(a, b), list(ab));
        assertSame(b, ab.get(kb));
        assertSame(b, ab.minusKey(ka));
        // Adding a2, which shares a's key, replaces a and puts a2 last.
        assertEquals(asList(b, a2), list(ab.plus(a2)));
    }

    @Test
    public void G2_completesOnce() {
        RuntimeException e = new RuntimeException();
        OnceInvoker once = new OnceInvoker(got::add);
        // Only the first completion is passed on; the second is ignored.
        once.complete(e);
        once.complete(null);
        assertEquals(asList(e), got);
    }

    @Test
    public void G3_flowOperators() {
        // Values pass until one fails less3: 1 and 2 arrive, 3 stops collection and the final 1 is
        // never emitted, yet collectWhile still returns Unit.
        assertSame(UnitValue.INSTANCE, AbortFlowException.collectWhile(flowOf(1, 2, 3, 1), new FilterFlowCollector(less3, sink), null));
        // In this arrangement, "a" plus the value is recorded before the value itself, giving
        // "a1", 1, "a2", 2.
        flowOf(1, 2).collect(new FilterFlowCollector(sink, (v, c) -> got.add("a" + v)), null);
        // Kind 2 emits 7 into sink; kind 1 collects the operator's 8 into sink.
        new FlowEmitCoroutine(sink, null, (byte) 2).invoke(7, null);
        new FlowEmitCoroutine((ChannelFlowOperator) (c, k) -> c.emit(8, k), null, (byte) 1).invoke(sink, null);
        assertEquals(asList(1, 2, "a1", 1, "a2", 2, 7, 8), got);
    }

    @Test
    public void G4_channelFlowAndSharing() {
        assertSame(UnitValue.INSTANCE, produced(new CountingFlow(null)).collect(sink, null));
        // At least one send must suspend at capacity 2; the "s" marks are removed before the order
        // is checked.
        assertTrue(got.removeAll(asList("s")));
        // All seven values arrive in order despite the suspensions.
        assertEquals(asList(1, 2, 3, 4, 5, 6, 7), got);
        BufferedChannel ch = new BufferedChannel(1);
        ShareFlowCoroutine send = new ShareFlowCoroutine(ch, "x", null, (byte) 1);
        // A successful send holds Unit; after the close, the result holds ChannelClosed carrying
        // the close cause.
        assertSame(UnitValue.INSTANCE, ((ChannelResult) send.invoke(null, null)).holder);
        assertEquals("x", ch.receive(null));
        RuntimeException boom = new RuntimeException();
        ch.close(boom);
        assertSame(boom, ((ChannelClosed) ((ChannelResult) send.invoke(null, null)).holder).cause);
        SharedFlowImpl shared = new SharedFlowImpl(2);
        FlowTransformCoroutine command = new FlowTransformCoroutine(
                new ShareFlowCoroutine(flowOf(1, 2, 3), shared, null, (byte) 2), null);
        got.clear();
        command.invoke(sink, SharingCommand.START, null);
        command.invoke(sink, SharingCommand.STOP, null);
        // START collects all three values, and with a replay of 2 only 2 and 3 remain; STOP keeps
        // them.
        assertEquals(asList(2, 3), shared.getReplayCache());
        command.invoke(sink, SharingCommand.STOP_AND_RESET_REPLAY_CACHE, null);
        // STOP_AND_RESET_REPLAY_CACHE empties the cache, and later emits fill it again.
        assertTrue(shared.getReplayCache().isEmpty());
        shared.emit(4, null);
        assertEquals(asList(4), shared.getReplayCache());
        // Each of the three commands emits Unit into sink.
        assertEquals(asList(UnitValue.INSTANCE, UnitValue.INSTANCE, UnitValue.INSTANCE), got);
    }

    @Test
    public void channelFlowEndsOnFailureOrAbort() {
        RuntimeException boom = new RuntimeException();
        try {
            produced(new CountingFlow(boom)).collect(sink, null);
            fail();
        } catch (RuntimeException e) {
            // The producer's exception reaches the collector as the same object.
            assertSame(boom, e);
        }
        assertSame(UnitValue.INSTANCE, AbortFlowException.collectWhile(produced(new CountingFlow(null)), new FilterFlowCollector(less3, sink), null));
        got.removeAll(asList("s"));
        // The 1 sent before the failure arrives first; the abort then keeps 1 and 2 and stops at
        // 3.
        assertEquals(asList(1, 1, 2), got);
    }

    @Test
    public void G5_resumedFramesReEnter() {
        CoroutineContinuation c = new CoroutineContinuation(got::add);
        SuspendingContinuation s = new SuspendingContinuation(got::add);
        RuntimeException e = new RuntimeException();
        c.resumeWith("x");
        s.resumeWith(new Failure(e));
        assertEquals("x", got.get(0));
        assertSame(e, ((Failure) got.get(1)).exception);
        // Both continuations pass their result on unchanged, failures included, and end with label
        // 0.
        assertEquals(0, c.label | s.label);
    }

    @Test
    public void G6_pendingCallRelease() {
        PendingCall call = new PendingCall(new CallOwner(ContextUtils.EMPTY), null, null, null, null, null, null);
        SlotTracker slots = new SlotTracker(0, null);
        slots.slots[2] = "w";
        slots.slots[3] = "v";
        call.result = slots;
        call.index = 3;
        // Release clears only the slot at index 3, leaving "w" in slot 2.
        call.release();
        assertEquals(asList(null, null, "w", null), asList(slots.slots).subList(0, 4));
        call.result = (DisposableResource) () -> got.add("d");
        // A disposable result is disposed on release.
        call.release();
        assertEquals(asList("d"), got);
    }

    @Test
    public void G7_semaphoreSegment() {
        SemaphoreSegmentNode prev = new SemaphoreSegmentNode(4, null, 0);
        SlotTracker node = (SlotTracker) SegmentFactory.INSTANCE.invoke(5L, prev);
        // The factory builds a segment with the requested id, linked to prev.
        assertEquals(5, node.id);
        assertSame(prev, node.prev);
    }

    @Test
    public void G8_propertyReference() {
        ReflectiveProperty p = new ReflectiveProperty(null, null, "p", null, 0) { };
        for (Function1 f : new Function1[] {p, p::get, p::getDelegate}) {
            try {
                // invoke, get and getDelegate each throw KotlinReflectionNotSupportedError.
                f.invoke("r");
                fail();
            } catch (KotlinReflectionNotSupportedError expected) {
            }
        }
    }

    @Test
    public void G9_handles() {
        Job job = new Job() { };
        InactiveHandle h = new InactiveHandle(job);
        assertSame(job, h.getJob());
        // An inactive handle keeps its job and reports that it is not active.
        assertFalse(h.isActive());
        Thread t = new Thread();
        assertSame(t, new ThreadWrapper(t).getThread());
        BinderHolder holder = new BinderHolder();
        holder.binder = (IBinder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {IBinder.class}, (o, m, a) -> null);
        // asBinder returns the stored binder.
        assertSame(holder.binder, holder.asBinder());
    }
}
