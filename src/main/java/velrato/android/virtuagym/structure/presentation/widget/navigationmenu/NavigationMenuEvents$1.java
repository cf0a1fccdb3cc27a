package velrato.android.virtuagym.structure.presentation.widget.navigationmenu;

import rx.b.b_2;

public final class NavigationMenuEvents$1 implements b_2 {
	final NavigationMenuEvents navigationMenuEvents;

	public NavigationMenuEvents$1(NavigationMenuEvents navigationMenuEvents) {
		this.navigationMenuEvents = navigationMenuEvents;
	}

	@Override
	public final void a(Object object) {
		((Throwable)object).getMessage();
	}
}
