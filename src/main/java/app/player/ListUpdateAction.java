package app.player;

import app.library.LibraryViewModel;

import java.util.List;

public final class ListUpdateAction implements u3.a_2 {
	public final int mode;
	public final LibraryViewModel viewModel;
	public final int index;
	public final M.b0_2 listState;

	public ListUpdateAction(LibraryViewModel viewModel, int index, M.b0_2 listState, int mode) {
		this.mode = mode;
		this.viewModel = viewModel;
		this.index = index;
		this.listState = listState;
	}

	/**
	 * Both modes do the same thing. They read the list from listState at click time, not at
	 * construction, and play it starting from index.
	 */
	@Override
	public final Object b() {
		switch (this.mode) {
			case 0: {
				List tracks = (List) listState.getValue();
				viewModel.playTracks(tracks, index, null);
				return i3.n_2.a;
			}
			default: {
				List tracks = (List) listState.getValue();
				viewModel.playTracks(tracks, index, null);
				return i3.n_2.a;
			}
		}
	}
}
