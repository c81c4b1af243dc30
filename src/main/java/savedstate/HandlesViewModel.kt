package savedstate

import androidx.lifecycle.ViewModel

/** The view model a screen's saved-state handles are kept in. */
class HandlesViewModel : ViewModel()
