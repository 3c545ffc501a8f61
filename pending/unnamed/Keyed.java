/*
 * Interface that exposes a key function and offers a shared default key.
 */
package unnamed;

public interface Keyed {

   default CoroutineFunction1 getDefaultKey() {
      return KeyDefaults.defaultKey;
   }

   CoroutineFunction1 getKey();
}
