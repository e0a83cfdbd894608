// Stand-in for androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner (AndroidX
// navigationevent-compose): null unless a host provides an owner.
@file:JvmName("LocalNavigationEventDispatcherOwnerKt")

package androidx.navigationevent.compose

import androidx.compose.runtime.compositionLocalOf
import androidx.navigationevent.NavigationEventDispatcherOwner

@JvmField
val LocalNavigationEventDispatcherOwner = compositionLocalOf<NavigationEventDispatcherOwner?> { null }
