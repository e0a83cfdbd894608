// Stand-in for androidx.navigationevent (AndroidX navigationevent): the owner of a navigation-event
// dispatcher, which the newer BackHandler prefers when a host provides one. No host here provides
// one, so back presses go through the activity's OnBackPressedDispatcher.
package androidx.navigationevent

class NavigationEventDispatcher

interface NavigationEventDispatcherOwner {
    val navigationEventDispatcher: NavigationEventDispatcher
}
