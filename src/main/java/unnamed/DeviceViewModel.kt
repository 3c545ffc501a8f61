package unnamed

import androidx.lifecycle.ViewModel

/**
 * MainActivity's second view model (deviceViewModel). MainActivity only declares it; its members
 * come with the code that reads them, which the first commit lacks.
 */
class DeviceViewModel : ViewModel()
