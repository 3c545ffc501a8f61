/*
 * Backs several unrelated behaviours with one data object whose runtime type the constructor picks
 * from a kind byte. Each method casts data to the type it needs, so a method fits only the kinds
 * whose data has that type: list methods need an ArrayList, key-value methods a Map of String to
 * List. containsSource walks a tree of SourceNode and SourceLocation children and appends entries
 * through addSourceEntry as it returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SourceInfoMap implements SourceInfoContract {
   /**
    * Kind 1 gives a bare Object, kind 2 a new SourceBuilder with the three defaults copied in,
    * kind 3 BooleanBox.of(false), and every other value, including 0 and negatives, an empty
    * ArrayList.
    */
   public SourceInfoMap(byte kind) {
      Object data;
      switch (kind) {
         case 1:
            data = new Object();
            break;
         case 2:
            SourceBuilder builder = new SourceBuilder();
            builder.first = SourceBuilder.DEFAULT_FIRST;
            builder.second = SourceBuilder.DEFAULT_SECOND;
            builder.third = SourceBuilder.DEFAULT_THIRD;
            data = builder;
            break;
         case 3:
            data = BooleanBox.of(false);
            break;
         default:
            data = new ArrayList();
            break;
      }
      this.data = data;
   }

   public void update(StateUpdate update) {

   }

   public abstract Object getState();

   public abstract Invokable createNode(ValueSource source);

   public abstract void handle(SourceEvent event);

   public abstract void attach(ValueSource source);

   public abstract void setValue(Object value);

   /**
    * Adds an entry only when OidMatcher says value matches Markers.EMPTY; otherwise nothing is
    * recorded.
    */
   public void recordIfMatched(int sourceType, Object value, SourceNode parentNode, Object location) {
      boolean matches = OidMatcher.matches(value, Markers.EMPTY);
      if (!matches) {
         return;
      }

      this.addSourceEntry(sourceType, parentNode, null);
   }

   /**
    * Appends a SourceEntry holding only sourceType; the cast means data must be an ArrayList, as
    * in the default kind.
    */
   public void addSourceEntry(int sourceType, SourceNode parentNode, Object location) {
      SourceEntry entry = new SourceEntry(sourceType, null, null);
      ArrayList data = (ArrayList) this.data;
      data.add(entry);
   }

   public abstract void onStart();

   public abstract void onStop();

   /**
    * Depth-first search for location below parentNode. A node with null children counts as found
    * and records sourceType. Each level on the way back records a type-0 entry: root, then child
    * node A, then the location under A gives two type-0 entries, A's first. A SourceNode child
    * with null children ends the search as found.
    */
   public boolean containsSource(int sourceType, SourceNode parentNode, Object location) {
      ArrayList children = parentNode.children;
      if (children == null) {
         this.addSourceEntry(sourceType, parentNode, null);
         return true;
      }

      int size = children.size();
      for (int i = 0; i < size; i++) {
         Object child = children.get(i);

         if (child instanceof SourceLocation) {
            if (child == location) {
               this.addSourceEntry(0, parentNode, child);
               return true;
            }
         } else if (child instanceof SourceNode) {
            boolean found = this.containsSource(sourceType, (SourceNode) child, location);
            if (found) {
               this.addSourceEntry(0, parentNode, child);
               return true;
            }
         } else {
            // A child that is neither a location nor a node stops the whole search with false,
            // even if later siblings would match.
            ErrorLog.warn(child, "Unexpected child source info ");
            return false;
         }
      }

      return false;
   }

   public abstract Object getValue();

   public void clear2() {
      ((Map) this.data).clear();
   }

   public void putValue(String key, String value) {
      // getClass on each argument throws NullPointerException for null, before any list is
      // touched.
      key.getClass();
      value.getClass();
      this.validateValue(value);
      List list = this.getOrCreateList(key);
      list.add(value);
   }

   public void validateKey(String key) {
      key.getClass();
   }

   /**
    * Every value is checked before the list receives any, so a null or non-String value adds
    * nothing, though an empty list may already be registered for the key.
    */
   @Override
   public void putAll(String key, Iterable values) {
      key.getClass();
      values.getClass();
      List list = this.getOrCreateList(key);
      for (Object value : values) {
         this.validateValue((String) value);
      }
      CollectionUtils.addAll(values, list);
   }

   public void validateValue(String value) {
      value.getClass();
   }

   public void reset() {
   }

   /**
    * Creates and registers a list only on first use of a key; validateKey runs only then.
    */
   public List getOrCreateList(String key) {
      Map map = (Map) this.data;
      List list = (List) map.get(key);
      if (list == null) {
         list = new ArrayList();
         this.validateKey(key);
         map.put((Object) key, (Object) list);
      }
      return list;
   }

   /**
    * Returns null both when the key has no list and when its list is empty.
    */
   public String getFirstValue(String key) {
      List list = this.getList(key);
      if (list != null) {
         return (String) CollectionsKt.firstOrNull(list);
      }
      return null;
   }

   /**
    * Unlike getOrCreateList, never creates a list: a missing key gives null.
    */
   public List getList(String key) {
      key.getClass();
      return (List) ((Map) this.data).get(key);
   }

   /**
    * Returns a read-only view that still reflects later map changes but throws on modification.
    */
   @Override
   public Set getEntries() {
      Set entries = ((Map) this.data).entrySet();
      entries.getClass();
      Set unmodifiable = Collections.unmodifiableSet(entries);
      unmodifiable.getClass();
      return unmodifiable;
   }

   public void observe(SourceObservable ts) {
      ts.getClass();
      LambdaAdapter adapter = new LambdaAdapter(this, (byte) 21);
      ts.subscribe(adapter);
   }

   /**
    * Set once by the constructor; its runtime type decides which methods here can run.
    */
   public final Object data;
}
