/*
 * Dispatches one two-argument callback by kind, with each branch casting its arguments and acting
 * on the stored string str. Kinds 1 and 2 write str into a holder's observable state. Kind 20
 * hands str and an InteractionDataSource to CategoryDialogsKt.showUpperLabel. Every branch returns
 * unit.
 */
package unnamed;

// More of TitleContent (src/main/java/unnamed/TitleContent.java): the kinds whose screens are not
// in the build yet: 1 and 2 set the title of the RSS rule editor's holders (TitleHolder,
// RuleHolder) and 20 a category dialog's label (CategoryDialogsKt). Kinds 11, the crash report
// dialog's text, and 24, the category editor row's edit icon, are built.
public final class TitleContent implements ContentLambda {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                TitleHolder titleHolder = (TitleHolder) obj;
                String str2 = (String) obj2;
                // These getClass calls only force a NullPointerException on null arguments. The
                // incoming String is checked but never stored.
                titleHolder.getClass();
                str2.getClass();
                str.getClass();
                // The stored title is written, not the value passed in.
                titleHolder.titleState.setValue(str);
                return unit;
            case 2:
                RuleHolder ruleHolder = (RuleHolder) obj;
                String str3 = (String) obj2;
                // These are the same null checks as in kind 1, so the holder, the incoming string
                // and str must all be non-null.
                ruleHolder.getClass();
                str3.getClass();
                str.getClass();
                // As in kind 1, the rule name becomes this title whatever string is passed.
                ruleHolder.nameState.setValue(str);
                return unit;
            case 20:
                InteractionDataSource interactionDataSource19 = (InteractionDataSource) obj;
                ((Integer) obj2).getClass();
                CategoryDialogsKt.showUpperLabel(str, interactionDataSource19, ChangedFlags.update(1));
                return unit;
        }
    }
}
