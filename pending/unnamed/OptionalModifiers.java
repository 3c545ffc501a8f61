/*
 * Appends an indication element to a modifier only when an indication is supplied; with null, the
 * modifier comes back unchanged.
 */
package unnamed;

public abstract class OptionalModifiers {
   public static final ProvidableLocal defaultLayout = new ProvidableLocal(new DefaultFactoryLambdas((byte)26), (byte)0);

   public static final Modifier applyFilter(Modifier modifier, InteractionSourceHandle source, IndicationHandle indication) {
      return indication == null ? modifier : modifier.then(new IndicationElement(source, indication));
   }
}
