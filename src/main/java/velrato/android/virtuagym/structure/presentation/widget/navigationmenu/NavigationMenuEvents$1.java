package velrato.android.virtuagym.structure.presentation.widget.navigationmenu;

import rx.functions.Action1;

public final class NavigationMenuEvents$1 implements Action1 {
	final NavigationMenuEvents navigationMenuEvents;

	public NavigationMenuEvents$1(NavigationMenuEvents navigationMenuEvents) {
		this.navigationMenuEvents = navigationMenuEvents;
	}

	@Override
	public final void call(Object object) {
		((Throwable)object).getMessage();
	}
}
