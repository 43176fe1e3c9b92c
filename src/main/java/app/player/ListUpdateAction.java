/*
 * A click callback that plays a track list from a fixed index. The list is read from listState at
 * invoke time, not at construction, so the latest list value is handed to viewModel.playTracks
 * along with index and a null third argument. Mode 0 and every other mode run identical code.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.library.LibraryViewModel;

import java.util.List;

public final class ListUpdateAction implements Function0 {
	public final int mode;
	public final LibraryViewModel viewModel;
	public final int index;
	public final MutableState listState;

	public ListUpdateAction(LibraryViewModel viewModel, int index, MutableState listState, int mode) {
		this.mode = mode;
		this.viewModel = viewModel;
		this.index = index;
		this.listState = listState;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0: {
				viewModel.playTracks((List) listState.getValue(), index, null);
				return Unit.INSTANCE;
			}
			default: {
				viewModel.playTracks((List) listState.getValue(), index, null);
				return Unit.INSTANCE;
			}
		}
	}
}
