#!/usr/bin/env bash
# Prepares the Android side of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}:
#     their classes (classes.jar + libs/*.jar) go straight into target/classes (main AARs)
#     or target/test-classes (test AARs), so javac, kotlinc, surefire and exec see them;
#  2. merges the library manifests into the app manifest (components, permissions);
#  3. runs aapt (Debian's, API 29 framework) over the app res/ and every AAR's res/ to make
#     target/android/resources.ap_ and the R classes of the app and of every library package
#     that has resources (target/generated-sources/aapt);
#  4. writes com/android/tools/test_config.properties into target/test-classes so that
#     Robolectric finds the merged manifest and the resource apk.
# usage: android-prepare.sh BASEDIR TARGETDIR
set -euo pipefail
base=$(cd "$1" && pwd); tgt=$2
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGE=$(grep -o 'package="[^"]*"' "$base/src/main/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"$//')

if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-prepare: needs Debian's aapt and framework-res.apk:" >&2
  echo "  apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

app_res=()           # the app's own res/ is optional
[ -d "$base/src/main/res" ] && app_res=(-S "$base/src/main/res")
work=$tgt/android
stamp=$work/.done
# Up to date? (inputs: this script, the pom, the app manifest and res/, the AARs; outputs all present)
if [ -f "$stamp" ] && [ -f "$tgt/test-classes/com/android/tools/test_config.properties" ] \
   && [ -d "$tgt/classes/androidx" ] && [ -d "$tgt/generated-sources/aapt" ] \
   && [ -z "$(find "$0" "$base/pom.xml" "$base/src/main/AndroidManifest.xml" "$tgt/aar" ${app_res[1]:+"${app_res[1]}"} -newer "$stamp" -print -quit)" ]; then
  echo "android-prepare: up to date"; exit 0
fi
rm -rf "$work" "$tgt/generated-sources/aapt"
mkdir -p "$work/aar" "$work/stub/res/values" "$tgt/generated-sources/aapt" \
         "$tgt/classes" "$tgt/test-classes/com/android/tools"

res_args=()          # -S dirs of the libraries
lib_manifests=()
r_packages=()        # library packages that get an R class
for scope in main test; do
  [ "$scope" = main ] && classes=$tgt/classes || classes=$tgt/test-classes
  for aar in "$tgt"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$work/aar/$scope/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
    rm -rf "$classes/module-info.class" "$classes/META-INF/versions"   # keep the output dir a plain class path entry
    lib_manifests+=("$d/AndroidManifest.xml")
    if [ -d "$d/res" ]; then
      # aapt (v1) does not know the <id name=".."/> shorthand that aapt2-built AARs use
      find "$d/res" -name '*.xml' -path '*/values*' -exec \
        sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
      res_args+=(-S "$d/res")
    fi
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"$//')
    if [ "$scope" = main ] && [ -s "$d/R.txt" ]; then r_packages+=("$pkg"); fi
  done
done

# android:lStar (API 31) is used by androidx.core's ColorStateListItem styleable but is missing from
# Debian's framework-res (API 29): give aapt a stub "android" package that declares it with its real id.
cat > "$work/stub/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > "$work/stub/res/values/attrs.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
"$AAPT" package -f -x -M "$work/stub/AndroidManifest.xml" -S "$work/stub/res" -F "$work/stub/android-stub.apk"

# Merged manifest: the app's, plus the <application> children and permissions of every library.
python3 - "$base/src/main/AndroidManifest.xml" "$work/AndroidManifest.xml" "$APP_PACKAGE" "${lib_manifests[@]}" <<'EOF'
import sys, xml.etree.ElementTree as ET
A = '{http://schemas.android.com/apk/res/android}'
T = '{http://schemas.android.com/tools}'
ET.register_namespace('android', A[1:-1]); ET.register_namespace('tools', T[1:-1])
app_manifest, out, pkg, libs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
root = ET.parse(app_manifest).getroot()
app = root.find('application')
def key(e): return (e.tag, e.get(A + 'name'))
have = {key(e): e for e in list(root) + list(app)}
for lib in libs:
    text = open(lib, encoding='utf-8').read().replace('${applicationId}', pkg)
    lroot = ET.fromstring(text)
    for e in lroot:
        if e.tag in ('uses-permission', 'permission') and key(e) not in have:
            root.insert(0, e); have[key(e)] = e
    lapp = lroot.find('application')
    if lapp is None: continue
    for e in lapp:
        k = key(e)
        if k in have:   # same component (e.g. androidx.startup.InitializationProvider): merge its meta-data
            names = {key(m) for m in have[k]}
            for m in e:
                if key(m) not in names: have[k].append(m)
        else:
            app.append(e); have[k] = e
for e in root.iter():   # drop tools:* attributes
    for a in [a for a in e.attrib if a.startswith(T)]: del e.attrib[a]
ET.ElementTree(root).write(out, encoding='utf-8', xml_declaration=True)
EOF

# Resources: app res first (highest priority), then the libraries as overlays.
extra=$(IFS=:; echo "${r_packages[*]}")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$work/AndroidManifest.xml" \
  "${app_res[@]}" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" -I "$work/stub/android-stub.apk" \
  --extra-packages "$extra" \
  -J "$tgt/generated-sources/aapt" \
  -F "$work/resources.ap_" 2>&1 | { grep -v -E '^ResourceType W .*(entry count inconsistent|beyond type entryCount)' || true; }
[ -f "$work/resources.ap_" ] || { echo "android-prepare: aapt failed" >&2; exit 1; }

# Robolectric's build-system API (read by DefaultManifestFactory).
cat > "$tgt/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$work/AndroidManifest.xml
android_resource_apk=$work/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
touch "$stamp"
echo "android-prepare: $(ls "$tgt"/aar/main/*.aar | wc -l) main + $(ls "$tgt"/aar/test/*.aar 2>/dev/null | wc -l) test AARs, R for $APP_PACKAGE and ${#r_packages[@]} library packages"
