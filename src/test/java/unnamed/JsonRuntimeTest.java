/*
 * Exercises the JSON runtime pieces. Number adapters read from JsonReader and write to JsonWriter.
 * StorageHelper picks instance creators for collection, map, enum and plain types under different
 * AccessPolicy lists and unsafe settings. The shared accessibility checker is based on canAccess,
 * and NodeMap's entry and key views are tested directly. make() takes either a Class or the name
 * of one of the fields a to d, whose generic type lets parameterised maps and enum sets be
 * requested. err() returns the JsonParseException message that make throws.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.AccessPolicy.*;

import java.lang.reflect.Type;
import java.util.*;
import java.util.AbstractMap.SimpleEntry;
import java.util.concurrent.*;
import org.junit.Test;

public class JsonRuntimeTest {
    /**
     * These fields are never assigned; they exist only so make can read their generic declared
     * types.
     */
    Map<String, Integer> a;
    Map<Integer, String> b;
    EnumSet<TimeUnit> c;
    EnumMap<TimeUnit, String> d;

    /**
     * Its only constructor always throws, to show how a failing no-argument constructor is
     * reported.
     */
    static class Thrower {
        Thrower() {
            throw new IllegalStateException("no");
        }
    }

    Object make(Object type, boolean unsafe, AccessPolicy... p) throws Exception {
        Type t = type instanceof String ? getClass().getDeclaredField((String) type).getGenericType() : (Type) type;
        // The creator map is empty and the policy list is copied into a mutable list. The boolean
        // allows allocation without a constructor, and construct() produces one instance.
        return new StorageHelper(new HashMap<>(), new ArrayList<>(Arrays.asList(p)), (byte) 0).createInstanceCreator(new TypeDescriptor(t), unsafe).construct();
    }

    String err(Object type, boolean unsafe, AccessPolicy... p) {
        return assertThrows(JsonParseException.class, () -> make(type, unsafe, p)).getMessage();
    }

    static String write(TypeAdapter ad, Object v) {
        StringBuilder sb = new StringBuilder();
        ad.write(new JsonWriter(sb), v);
        return sb.toString();
    }

    @Test
    public void E1_readsAndWritesNumbers() {
        // Reads both numbers and numeric strings and maps JSON null to null. Any other token fails
        // with a message naming the token kind and the JSON path.
        TypeAdapter ad = LazyNumberTypeAdapter.ADAPTER.adapter;
        assertEquals(1.5, ((Number) ad.read(new JsonReader("1.5"))).doubleValue(), 0);
        assertEquals("2", ad.read(new JsonReader("\"2\"")).toString());
        assertNull(ad.read(new JsonReader("null")));
        assertEquals("Expecting number, got: BOOLEAN; at path $", assertThrows(JsonParseException.class, () -> ad.read(new JsonReader("true"))).getMessage());
        assertEquals("42", write(ad, 42));
    }

    @Test
    public void E1_numberAdaptersCheckFiniteAndSkip() {
        // As the asserts show, d reads doubles, f reads floats and s skips a value. Writing
        // converts the value: int 1 becomes 1.0 and int 3 through f becomes 3.0. s always writes
        // null.
        TypeAdapter d = new NumberTypeAdapter((byte) 0), f = new NumberTypeAdapter((byte) 1), s = new NumberTypeAdapter((byte) 2);
        assertEquals(2.5, d.read(new JsonReader("2.5")));
        assertEquals(1.25f, f.read(new JsonReader("\"1.25\"")));
        assertNull(f.read(new JsonReader("null")));
        assertEquals("1.0 3.0 null null", write(d, 1) + " " + write(f, 3) + " " + write(f, null) + " " + write(s, 8));
        // d refuses NaN, and f refuses 1e40 because it is beyond the float range.
        assertThrows(IllegalArgumentException.class, () -> write(d, Double.NaN));
        assertThrows(IllegalArgumentException.class, () -> write(f, 1e40));
        // s skips the whole array, including the bracket inside the string, which leaves the
        // reader at 7; d then reads it as 7.0.
        JsonReader r = new JsonReader("[1, {\"a\": \"]\"}] 7");
        assertNull(s.read(r));
        assertEquals(7.0, d.read(r));
    }

    @Test
    public void E2_createsInstances() throws Exception {
        String made = "";
        // Interfaces and abstract collections get default implementations. Field a, a map with
        // String keys, and raw Map both get OrderedTreeMap. Field b, with Integer keys, gets
        // LinkedHashMap. StringBuilder is built with its no-args constructor even under BLOCK_ALL.
        for (Object type : new Object[] {List.class, Set.class, "a", "b", SortedSet.class, Queue.class, SortedMap.class, ConcurrentNavigableMap.class, "d", Map.class, StringBuilder.class}) {
            made += make(type, false, BLOCK_ALL).getClass().getSimpleName() + " ";
        }
        assertEquals("ArrayList LinkedHashSet OrderedTreeMap LinkedHashMap TreeSet ArrayDeque TreeMap ConcurrentSkipListMap EnumMap OrderedTreeMap StringBuilder ", made);
        // A declared enum element type yields an empty EnumSet of that enum. Raw EnumSet has no
        // element type and is rejected even with unsafe allowed.
        EnumSet es = (EnumSet) make("c", false);
        es.add(TimeUnit.DAYS);
        assertEquals(EnumSet.of(TimeUnit.DAYS), es);
        assertEquals("Invalid EnumSet type: class java.util.EnumSet", err(EnumSet.class, true));
        assertTrue(err(Runnable.class, true).matches("Interfaces can't .*Interface name: java.lang.Runnable"));
    }

    @Test
    public void accessPoliciesAndUnsafeAllocation() throws Exception {
        // BLOCK_INACCESSIBLE refuses Math's private constructor. With no policy, forcing it
        // accessible fails because its package is not opened to this code.
        assertTrue(err(Math.class, true, BLOCK_INACCESSIBLE).contains("Math; constructor is not accessible"));
        assertTrue(err(Thrower.class, true, BLOCK_ALL).startsWith("Unable to invoke no-args"));
        assertTrue(err(Math.class, true).matches("(?s)Failed making constructor 'java.lang.Math#Math..' accessible;.*not open its package to this code."));
        // With unsafe off, Thrower's exception is wrapped in a RuntimeException that names the
        // constructor.
        RuntimeException e = assertThrows(RuntimeException.class, () -> make(Thrower.class, false));
        assertEquals("Failed to invoke constructor 'unnamed.JsonRuntimeTest$Thrower#Thrower()' with no args", e.getMessage());
        // Abstract classes are refused even with unsafe allowed. Integer with unsafe off asks for
        // an InstanceCreator, and BLOCK_INACCESSIBLE also forbids the unsafe fallback.
        assertTrue(err(Number.class, true).startsWith("Abstract classes can't"));
        assertTrue(err(Integer.class, false).contains("Integer; Register an InstanceCreator"));
        assertTrue(err(Integer.class, true, BLOCK_INACCESSIBLE).contains("not permit using reflection or Unsafe"));
        // Unsafe allocation runs no constructor, so the int value keeps its default 0.
        assertEquals(0, make(Integer.class, true));
    }

    @Test
    public void E3_checksAccessWithCanAccess() throws Exception {
        // The shared checker calls canAccess through reflection. A public constructor passes and
        // Math's private one does not.
        AccessibilityChecker ac = AccessibilityChecker.instance;
        assertTrue(ac instanceof MethodAccessCheck);
        assertTrue(ac.isAccessible(null, Object.class.getConstructor()));
        assertFalse(ac.isAccessible(null, Math.class.getDeclaredConstructor()));
        // Built around Object.hashCode, the reflective call fails and surfaces as a
        // RuntimeException with a fixed message.
        MethodAccessCheck bad = new MethodAccessCheck(Object.class.getMethod("hashCode"));
        assertEquals("Failed invoking canAccess", assertThrows(RuntimeException.class, () -> bad.isAccessible(null, Object.class.getConstructor())).getMessage());
    }

    @Test
    public void E4_viewsOverNodeMap() {
        // Views keep insertion order, b a c, not sorted order.
        NodeMap nm = new OrderedTreeMap();
        nm.put("b", 1);
        nm.put("a", 2);
        nm.put("c", 3);
        Set es = nm.entrySet(), ks = nm.keySet();
        assertEquals("[b=1, a=2, c=3]", es.toString());
        assertTrue(es.contains(new SimpleEntry("a", 2)));
        // contains and remove on the entry view match key and value together, so a wrong value
        // neither matches nor removes anything.
        assertFalse(es.contains(new SimpleEntry("a", 9)) || es.remove(new SimpleEntry("a", 9)));
        assertTrue(es.remove(new SimpleEntry("a", 2)) && ks.contains("c") && ks.remove("b"));
        assertFalse(ks.remove("b"));
        // Putting back a removed key appends it at the end of the order.
        nm.put("a", 4);
        assertEquals("[c, a]", ks.toString());
        assertEquals(2, es.size());
        // Clearing the key view empties the map behind it.
        ks.clear();
        assertTrue(es.isEmpty() && nm.isEmpty());
    }

    @Test
    public void nodeMapKeyRulesAndIteratorChecks() {
        NodeMap nm = new OrderedTreeMap();
        nm.put("a", 1);
        nm.put("b", 2);
        // Keys are compared with each other, so an Integer key among String keys throws
        // ClassCastException, and null keys are refused.
        assertThrows(ClassCastException.class, () -> nm.put(1, 1));
        assertThrows(NullPointerException.class, () -> nm.put(null, 1));
        Set es = nm.entrySet(), ks = nm.keySet();
        // View lookups with a foreign key type or null answer false instead of throwing.
        assertFalse(ks.contains(1) || ks.remove(1) || ks.remove(null) || es.contains(new SimpleEntry(1, 1)));
        // remove() through the iterator deletes the current entry. A later put makes the same
        // iterator fail fast on next().
        Iterator it = ks.iterator();
        it.next();
        it.remove();
        assertEquals("{b=2}", nm.toString());
        nm.put("c", 3);
        assertThrows(ConcurrentModificationException.class, it::next);
    }
}
