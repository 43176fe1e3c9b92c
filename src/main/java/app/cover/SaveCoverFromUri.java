/*
 * Imports a picked image as a folder's cover in a coroutine. The content Uri is copied to a temp
 * file in the cache directory, decoded at reduced size and turned upright using its EXIF
 * orientation. It is then center-cropped to a 2:3 shape, scaled to 600 by 900 and written as JPEG
 * quality 90 to CoverStore.coverFile. After a successful write, the folder's cache entry is
 * evicted and CoverStore.versionFlow is incremented. The result is TRUE on success. It is FALSE
 * for an empty path, a null stream, an undecodable image or any thrown error, which is logged.
 */
package app.cover;

import store.CoverStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SaveCoverFromUri extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $ctx;
    public final String $folderPath;
    public final Uri $uri;

    public SaveCoverFromUri(Context ctx, String folderPath, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.$ctx = ctx;
        this.$folderPath = folderPath;
        this.$uri = uri;
    }

    /**
     * Each run gets a fresh instance with the same context, folder path and Uri; the value
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveCoverFromUri(this.$ctx, this.$folderPath, this.$uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveCoverFromUri) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = this.$ctx;
        String folderPath = this.$folderPath;
        Uri uri = this.$uri;
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(folderPath, "folderPath");
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (folderPath.length() == 0) {
            return Boolean.FALSE;
        }
        File tempFile = null;
        Bitmap decoded = null;
        Bitmap scaled = null;
        try {
            // A local file is needed because the image is read three times by path: once for EXIF,
            // once for bounds and once for pixels. A one-shot content stream could not serve all
            // three reads.
            tempFile = File.createTempFile("cover_in_", ".tmp", context.getCacheDir());
            InputStream input = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null, and that counts as failure; the temp file created
            // just above is removed first.
            if (input == null) {
                if (tempFile != null) {
                    try {
                        tempFile.delete();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                return Boolean.FALSE;
            }
            // Copy the picked content into a local temp file
            try {
                FileOutputStream output = new FileOutputStream(tempFile);
                // Copies in 8 KB chunks until read returns a negative count. closeFinally closes
                // the output and then the input whether or not copying throws, and any error
                // reaches the outer catch.
                try {
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = input.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(output, th);
                    throw th;
                }
                CloseableKt.closeFinally(output, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(input, th);
                throw th;
            }
            CloseableKt.closeFinally(input, null);
            Intrinsics.checkNotNullExpressionValue(tempFile, "element");
            // EXIF orientation mapped to clockwise rotation degrees
            Object rotation;
            try {
                int orientation = new ExifInterface(tempFile.getAbsolutePath()).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
                // Mirrored and transposed orientations, and a file without the tag, fall back to
                // 0, as does any failure to read EXIF.
                rotation = orientation != ExifInterface.ORIENTATION_ROTATE_180 ? orientation != ExifInterface.ORIENTATION_ROTATE_90 ? orientation != ExifInterface.ORIENTATION_ROTATE_270 ? 0 : 270 : 90 : 180;
            } catch (Throwable th) {
                rotation = ResultKt.createFailure(th);
            }
            if (rotation instanceof kotlin.Result.Failure) {
                rotation = 0;
            }
            int degrees = ((Number) rotation).intValue();
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels; a
            // non-positive size means the file is not a decodable image.
            boundsOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(tempFile.getAbsolutePath(), boundsOptions);
            if (boundsOptions.outWidth <= 0 || boundsOptions.outHeight <= 0) {
                try {
                    tempFile.delete();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Boolean.FALSE;
            }
            // Double the sample size while the halved longer side stays at or above 1600 px
            int max = Math.max(boundsOptions.outWidth, boundsOptions.outHeight);
            // Example: a 5000 px longest side halves to 2500, which is still at least 1600, so
            // sampleSize becomes 2; the next halving gives 1250 and stops. A 3000 px side yields
            // 1500 at once and keeps sampleSize at 1.
            int sampleSize = 1;
            while (true) {
                max /= 2;
                if (max < 1600) {
                    break;
                }
                sampleSize *= 2;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // A decode that returns null despite valid bounds also ends in failure, with the temp
            // file removed.
            decoded = BitmapFactory.decodeFile(tempFile.getAbsolutePath(), decodeOptions);
            if (decoded == null) {
                try {
                    tempFile.delete();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Boolean.FALSE;
            }
            Bitmap rotated;
            if (degrees == 0) {
                rotated = decoded;
            } else {
                Object rotatedResult;
                try {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(degrees);
                    rotatedResult = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                } catch (Throwable th) {
                    rotatedResult = ResultKt.createFailure(th);
                }
                // If rotating throws, the upright step is skipped and the unrotated bitmap is used
                // rather than failing the import.
                rotated = (Bitmap) (rotatedResult instanceof kotlin.Result.Failure ? decoded : rotatedResult);
            }
            // Center-crop to the 600x900 aspect ratio
            float ratio = 600f / 900f;
            int width = rotated.getWidth();
            int height = rotated.getHeight();
            int cropWidth;
            int cropHeight;
            // An image wider than 2:3 keeps its full height and is trimmed at the sides; otherwise
            // the full width is kept and the top and bottom are trimmed. Example: 1200 by 1200
            // gives cropWidth 800 and left 200; 1000 by 2000 gives cropHeight 1500 and top 250.
            if (((float) width) / ((float) height) > ratio) {
                cropWidth = (int) (height * ratio);
                // The minimum of 1 keeps createBitmap from receiving a zero size for extremely
                // thin images.
                if (cropWidth < 1) {
                    cropWidth = 1;
                }
                cropHeight = height;
            } else {
                int fitHeight = (int) (width / ratio);
                cropHeight = fitHeight < 1 ? 1 : fitHeight;
                cropWidth = width;
            }
            int left = (width - cropWidth) / 2;
            if (left < 0) {
                left = 0;
            }
            int top = (height - cropHeight) / 2;
            if (top < 0) {
                top = 0;
            }
            Bitmap cropped = Bitmap.createBitmap(rotated, left, top, cropWidth, cropHeight);
            Intrinsics.checkNotNullExpressionValue(cropped, "createBitmap(...)");
            scaled = Bitmap.createScaledBitmap(cropped, 600, 900, true);
            Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
            // Bitmap factory methods can hand back their source unchanged. Each intermediate is
            // therefore recycled only when it is a distinct object that the result does not still
            // need.
            if (cropped != rotated) {
                if (cropped != scaled) {
                    try {
                        cropped.recycle();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
            }
            if (rotated != decoded && rotated != scaled) {
                rotated.recycle();
            }
            File coverFile = CoverStore.coverFile(context, folderPath);
            FileOutputStream coverOutput = new FileOutputStream(coverFile);
            try {
                // A false return from compress is raised as IOException, so it takes the same
                // logged failure path as other errors.
                if (!scaled.compress(Bitmap.CompressFormat.JPEG, 90, coverOutput)) {
                    throw new IOException("JPEG encoding failed: " + coverFile);
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(coverOutput, th);
                throw th;
            }
            CloseableKt.closeFinally(coverOutput, null);
            // Eviction comes only after the file is written and before the version bump. Anything
            // reacting to the new version therefore misses the cache and loads the new image.
            synchronized (CoverStore.cache) {
                CoverStore.cache.remove(CoverStore.cacheKey(folderPath));
            }
            MutableStateFlow flow = CoverStore.versionFlow;
            flow.setValue(((Number) flow.getValue()).intValue() + 1);
            // Once the image is encoded, scaled and decoded are no longer needed; the identity
            // checks keep one shared object from being recycled twice.
            if (scaled != decoded) {
                try {
                    scaled.recycle();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            if (!(decoded == scaled)) {
                try {
                    decoded.recycle();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            try {
                tempFile.delete();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            return Boolean.TRUE;
        } catch (Throwable error) {
            try {
                Log.w("CoverStore", "saveFromUri failed: " + uri, error);
            } finally {
                if (scaled != null && scaled != decoded) {
                    try {
                        scaled.recycle();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                if (decoded != null && (scaled == null || decoded != scaled)) {
                    try {
                        decoded.recycle();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                if (tempFile != null) {
                    try {
                        tempFile.delete();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
            }
            return Boolean.FALSE;
        }
    }
}
