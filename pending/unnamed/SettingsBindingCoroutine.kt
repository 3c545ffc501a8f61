/*
 * Gathers all twenty-six constructor values into one ch0 and passes it to the a method of the view
 * model's n field when invoked.
 */
package unnamed

import android.content.Context

class SettingsBindingCoroutine(
        val viewModel: nh0,
        val controller: gj4,
        val firstText: String,
        val firstInput: kr2,
        val secondInput: kr2,
        val thirdInput: kr2,
        val fourthInput: kr2,
        val fifthInput: kr2,
        val sixthInput: kr2,
        val seventhInput: kr2,
        val eighthInput: kr2,
        val ninthInput: kr2,
        val tenthInput: kr2,
        val eleventhInput: kr2,
        val twelfthInput: kr2,
        val context: Context,
        val secondText: String,
        val thirdText: String,
        val thirteenthInput: kr2,
        val fourthText: String,
        val callback: rg1,
        val fifthText: String,
        val fourteenthInput: kr2,
        val fifteenthInput: kr2,
        val host: pl,
        val sixthText: String) {

    suspend operator fun invoke() {
        val events = viewModel.n
        // The order here differs from the constructor's. controller and firstText come before
        // viewModel, so any change must follow ch0's parameter order, not the field order.
        val collector = ch0(controller, firstText, viewModel, firstInput, secondInput, thirdInput, fourthInput, fifthInput,
                sixthInput, seventhInput, eighthInput, ninthInput, tenthInput, eleventhInput, twelfthInput, context,
                secondText, thirdText, thirteenthInput, fourthText, callback, fifthText, fourteenthInput,
                fifteenthInput, host, sixthText)
        events.a(collector)
    }
}
