/*
 * Image extractor that reads a PNG or BMP file as one sample by handing the work to a media3
 * SingleSampleExtractor. The constructor chooses the format once, and init, sniff, read and seek
 * then pass their arguments to that extractor and return its results. release does nothing, and
 * getSniffFailureDetails reports no details.
 */
package app.imagecodec;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

/**
 * Wraps a single SingleSampleExtractor and forwards the Extractor calls to it. The kind only
 * decides which one is built,
 * and every branch below ends the same way.
 */
public final class ImageFormatExtractor implements Extractor {
    /**
     * Assigned only in the constructor and used by every forwarding method, so the format is fixed
     * for the life of the object.
     */
    public final SingleSampleExtractor extractor;
    /**
     * Only the constructor's choice depends on this value: 1 selects PNG, and 0 or any other value
     * falls through to the BMP branch.
     */
    public final int kind;

    public ImageFormatExtractor(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // The return is required. Without it the case would fall through into default and
                // assign the final field a second time, which Java rejects.
                extractor = new SingleSampleExtractor(35152 /* PNG */, 2, "image/png");
                return;
            default:
                extractor = new SingleSampleExtractor(16973 /* BMP */, 2, "image/bmp");
        }
    }

    private final void clearState() {
    }

    private final void resetState() {
    }

    @Override
    public final void release() {
        switch (kind) {
            case 0:
            case 1:
            default:
        }
    }

    @Override
    public final Extractor getUnderlyingImplementation() {
        // Always returns this extractor itself, whatever kind is.
        switch (kind) {
            case 0:
            case 1:
            default:
                return this;
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        switch (kind) {
            case 0:
                // In media3 init must come before read, because the wrapped extractor sends its
                // track and sample through the output given here.
                extractor.init(output);
                return;
            case 1:
            default:
                extractor.init(output);
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        switch (kind) {
            case 1:
                // Returns the wrapped extractor's check of the input's leading bytes unchanged, so
                // only the format chosen in the constructor can match.
                return extractor.sniff(input);
            case 0:
            default:
                return extractor.sniff(input);
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        switch (kind) {
            case 1:
                // Returns the wrapped extractor's result code, such as continue or end of input,
                // unchanged, so the caller's read loop runs on the inner extractor's state.
                return extractor.read(input, seekPosition);
            case 0:
            default:
                return extractor.read(input, seekPosition);
        }
    }

    @Override
    public final void seek(long positionUs, long timeUs) {
        switch (kind) {
            case 0:
            case 1:
            default:
                // The position and time pair go through untouched, which lets the wrapped
                // extractor restart its single sample after a seek.
                extractor.seek(positionUs, timeUs);
        }
    }

    @Override
    public final List getSniffFailureDetails() {
        switch (kind) {
            case 0:
            case 1:
            default:
                // The result is the same for every kind.
                return ImmutableList.of();
        }
    }
}
