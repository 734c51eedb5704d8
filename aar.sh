# Puts the AARs' classes in target/classes; makes R and resources with aapt.
set -e
cd target
for a in dependency/*.aar; do
  unzip -oq $a classes.jar -d tmp
  unzip -oq tmp/classes.jar -d classes
done
unzip -oq dependency/facebook-*.aar 'res/*' -d facebook
mkdir -p gen test-classes/com/android/tools
aapt package -f -m -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res -S facebook/res --auto-add-overlay \
  --extra-packages com.facebook.android -I /usr/share/android-framework-res/framework-res.apk -F app.ap_
javac -d classes $(find gen -name R.java)
echo android_resource_apk=$PWD/app.ap_ > test-classes/com/android/tools/test_config.properties
