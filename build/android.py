#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): the Android parts that Maven doesn't do.

1. Each AAR that maven-dependency-plugin copies to target/aars/ is unzipped there, and its classes.jar (and
   libs/*.jar) unzipped into target/classes, and an R class made from its R.txt, every id a distinct non-zero value.
2. aapt makes the app's R for net.soltetor.app and the resources apk from src/main/res and the manifest.
3. com/android/tools/test_config.properties tells Robolectric where that apk and manifest are.
"""
import glob, os, re, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
GEN = os.path.join(TARGET, 'generated-sources', 'android')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_aars():
    next_id = 0x7f800000
    for file in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        aar = file[:-4]
        with zipfile.ZipFile(file) as z:
            z.extractall(aar)
        for jar in [os.path.join(aar, 'classes.jar')] + glob.glob(os.path.join(aar, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(os.path.join(TARGET, 'classes'),
                                 [n for n in z.namelist() if not n.startswith('META-INF/')])
        rtxt, manifest = os.path.join(aar, 'R.txt'), os.path.join(aar, 'AndroidManifest.xml')
        if not (os.path.exists(rtxt) and os.path.exists(manifest)):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        types = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split(None, 3)
            if len(parts) < 4:
                continue
            kind, rtype, name, value = parts
            if kind == 'int[]':
                count = len([v for v in value.strip(' {}\n').split(',') if v.strip()])
                ids = ', '.join('0x%08x' % (next_id + i) for i in range(count))
                next_id += count
                types.setdefault(rtype, []).append(f'    public static int[] {name} = {{ {ids} }};')
            elif rtype == 'styleable':
                types.setdefault(rtype, []).append(f'    public static int {name} = {value.strip()};')
            else:
                types.setdefault(rtype, []).append(f'    public static int {name} = 0x{next_id:08x};')
                next_id += 1
        out = os.path.join(GEN, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'w', encoding='utf-8') as f:
            f.write(f'package {package};\n\npublic final class R {{\n')
            for rtype, fields in types.items():
                f.write(f'  public static final class {rtype} {{\n' + '\n'.join(fields) + '\n  }\n')
            f.write('}\n')


def app_resources():
    os.makedirs(GEN, exist_ok=True)
    apk = os.path.join(TARGET, 'resources.apk')
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', GEN, '-M', manifest,
                    '-S', os.path.join(ROOT, 'src', 'main', 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n'
                'android_custom_package=net.soltetor.app\n')


if __name__ == '__main__':
    unpack_aars()
    app_resources()
