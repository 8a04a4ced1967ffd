#!/usr/bin/env bash
# Run by Maven in android-libs/target: unpacks each AAR copied to aar-files/ into aars/<name>/ and
# its classes (classes.jar and libs/*.jar) into classes/, which becomes this module's jar.
set -euo pipefail
rm -rf aars classes && mkdir -p aars classes
for aar in aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "aars/$name"
  for jar in "aars/$name/classes.jar" "aars/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d classes; fi
  done
done
