/* Stand-in for the data-transport runtime's CreationContextFactory: the context and clocks for new backends. */
package com.google.android.datatransport.runtime.backends;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

public final class CreationContextFactory {
    public final Context appContext;
    public final Clock primaryClock;
    public final Clock secondaryClock;

    public CreationContextFactory(Context appContext, Clock primaryClock, Clock secondaryClock) {
        this.appContext = appContext;
        this.primaryClock = primaryClock;
        this.secondaryClock = secondaryClock;
    }
}
