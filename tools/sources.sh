#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) before aapt.sh: lays out $T/src, the one source root that
# kotlinc and javac read, as links to every .kt/.java file of src/main/java and stubs/java except those that
# excluded-sources.txt names (one path a line, then why; lines starting with # are comments).
set -euo pipefail
T=${1:-target}
rm -rf "$T/src"; mkdir -p "$T/src"
B=$(pwd)
sed -e 's/#.*//' -e 's/[[:space:]].*//' excluded-sources.txt | grep . | sort -u > "$T/excluded.lst" || true
for root in src/main/java stubs/java; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -name '*.kt' -o -name '*.java') | sed 's#^\./##' | sort | while read -r f; do
    if ! grep -qxF "$root/$f" "$T/excluded.lst"; then
      mkdir -p "$T/src/$(dirname "$f")"; ln -s "$B/$root/$f" "$T/src/$f"
    fi
  done
done
