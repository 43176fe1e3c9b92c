#!/usr/bin/env bash
# Copies the source tree SRC to DEST, leaving out the files named in EXCLUDED (paths relative to
# SRC, separated by white space): the first-commit files that do not compile yet (pom.xml's
# excluded.sources). Both compilers read DEST.
# usage: live-sources.sh SRC DEST "EXCLUDED"
set -euo pipefail
src=$1; dest=$2; excluded=${3:-}
rm -rf "$dest"; mkdir -p "$dest"
(cd "$src" && find . -type f) | sed 's#^\./##' | sort > "$dest.all"
printf '%s\n' $excluded | sed '/^$/d' | sort > "$dest.excluded"
comm -23 "$dest.all" "$dest.excluded" | while IFS= read -r f; do
  mkdir -p "$dest/$(dirname "$f")"; cp -p "$src/$f" "$dest/$f"
done
rm -f "$dest.all" "$dest.excluded"
