#!/usr/bin/env bash
# Makes target/resources.ap_, the resource table that Robolectric loads, from the AARs' res/ folders,
# with the drawable ids that src/main/java/com/lxj/xpopup/R$drawable.java gives.
# Called by the pom in generate-resources: link-resources.sh ANDROID_ALL_JAR MONITOR_AAR AAR...
# (the AARs' dependencies first, material last). Needs aapt2 (Debian package aapt).
set -euo pipefail
framework=$1 monitor=$2
shift 2
out=target/aar
rm -rf "$out" && mkdir -p "$out" target/monitor
# androidx.test:monitor comes as an AAR; the tests need its classes.jar on the class path.
(cd target/monitor && jar xf "$monitor" classes.jar)
sed -n 's/^ *public static final int \([A-Za-z0-9_]*\) = \(0x7f08[0-9a-f]*\);$/com.lxj.xpopup:drawable\/\1 = \2/p' \
  'src/main/java/com/lxj/xpopup/R$drawable.java' > "$out/stable-ids.txt"
overlays=()
for aar in "$@"; do
  name=$(basename "$aar" .aar)
  mkdir -p "$out/$name" && (cd "$out/$name" && jar xf "$aar" res)
  aapt2 compile --dir "$out/$name/res" -o "$out/$name.flata"
  overlays+=(-R "$out/$name.flata")
done
aapt2 link -o target/resources.ap_ -I "$framework" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --stable-ids "$out/stable-ids.txt" "${overlays[@]}"
