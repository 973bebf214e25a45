"""Helpers for build/prepare.sh: the Android build steps that Maven and Debian's aapt2 don't do themselves.

  macros RES_DIR                    inline material's <macro> aliases (aapt2 of Android 10 doesn't know them)
  framework ANDROID_ALL_JAR OUT_DIR the public framework resources newer than framework-res.apk (API 29),
                                    as a link-only resource package at their real ids
  patch-package APK                 give that package the framework's id 0x01
  lib-r APP_R_TXT AARS_DIR OUT_DIR  an R class for each library package, its AAR's names with the app's final ids
  merge-manifest APP AARS_DIR OUT   the app's manifest with the libraries' components and permissions, as
                                    Android's build merges them (Firebase and androidx find theirs there)
  link-manifest MERGED OUT          the merged manifest for aapt2 of Android 10, less <queries> (API 30), which it
                                    doesn't know (Robolectric reads the merged one, which keeps it)
  jetify JAR                        rewrite the android.support types a library still uses to their androidx
                                    names, as Jetifier does (only the types the served libraries use)
  sources POM SRC_DIR OUT_DIR       links to the sources that pom.xml's exclude list doesn't name (the source root that
                                    Kotlin and javac compile: Kotlin takes every .kt file of a root, excluded or not)
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET


def macros(res):
    paths = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    bodies = {}
    for path in paths:
        bodies.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()))
    for path in paths:
        text = open(path, encoding='utf-8').read()
        if '<macro ' not in text and '@macro/' not in text:
            continue
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        for _ in range(3):
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: bodies[m.group(1)], text)
        open(path, 'w', encoding='utf-8').write(text)


FRAMEWORK_TYPES = {
    'attr': '<attr name="{0}"/>',
    'color': '<color name="{0}">#ff000000</color>',
    'dimen': '<dimen name="{0}">0dp</dimen>',
    'string': '<string name="{0}"></string>',
    'id': '<item type="id" name="{0}"/>',
    'integer': '<integer name="{0}">0</integer>',
    'bool': '<bool name="{0}">false</bool>',
    'drawable': '<drawable name="{0}">#00000000</drawable>',
    'style': '<style name="{0}"/>',
}


def framework(jar, out):
    old = set(subprocess.run(['aapt2', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'],
                             capture_output=True, text=True).stdout.split())
    lines = []
    for type_name, template in FRAMEWORK_TYPES.items():
        dump = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$' + type_name],
                              capture_output=True, text=True).stdout
        for name, value in re.findall(r'public static final int (\w+) = (-?\d+);', dump):
            res_name = name.replace('_', '.') if type_name == 'style' else name
            if type_name + '/' + res_name in old:
                continue
            lines.append(template.format(res_name))
            # Linked as package 0x7f (aapt2 takes no lower id), then patch_package gives it the framework's 0x01.
            lines.append('<public type="%s" name="%s" id="0x7f%06x"/>' % (type_name, res_name, int(value) & 0xffffff))
    os.makedirs(out + '/res/values', exist_ok=True)
    open(out + '/res/values/public.xml', 'w').write('<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
    open(out + '/AndroidManifest.xml', 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')


def patch_package(apk):
    import zipfile
    with zipfile.ZipFile(apk) as z:
        entries = [(info, z.read(info.filename)) for info in z.infolist()]
    with zipfile.ZipFile(apk, 'w') as z:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                table = bytearray(data)
                package = 12 + int.from_bytes(table[16:20], 'little')  # after the table header and string pool
                table[package + 8:package + 12] = (1).to_bytes(4, 'little')
                data = bytes(table)
            z.writestr(info, data)


def read_r_txt(path):
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def lib_r(app_r_txt, aars, out):
    app = read_r_txt(app_r_txt)
    packages = {}
    for name in sorted(os.listdir(aars)):
        r_txt = os.path.join(aars, name, 'R.txt')
        manifest = os.path.join(aars, name, 'AndroidManifest.xml')
        if not os.path.exists(r_txt) or not os.path.exists(manifest):
            continue
        package = ET.parse(manifest).getroot().get('package')
        packages.setdefault(package, set()).update(read_r_txt(r_txt).keys())
    for package, names in packages.items():
        by_type = {}
        for key in sorted(names):
            if key in app:
                by_type.setdefault(key[0], []).append((key[1],) + app[key])
        body = []
        for type_name, fields in sorted(by_type.items()):
            body.append('    public static final class %s {' % type_name)
            for name, java_type, value in fields:
                body.append('        public static final %s %s = %s;' % (java_type, name,
                                                                        'new int[] ' + value if java_type == 'int[]' else value))
            body.append('    }')
        folder = os.path.join(out, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        open(os.path.join(folder, 'R.java'), 'w').write(
            'package %s;\n\npublic final class R {\n%s\n}\n' % (package, '\n'.join(body)))


ANDROID = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'


def merge_manifest(app_manifest, aars, out):
    ET.register_namespace('android', ANDROID[1:-1])
    ET.register_namespace('tools', TOOLS[1:-1])
    root = ET.parse(app_manifest).getroot()
    package = root.get('package')
    application = root.find('application')
    components = {(e.tag, e.get(ANDROID + 'name')): e for e in application}
    permissions = {e.get(ANDROID + 'name') for e in root.findall('uses-permission')}
    for name in sorted(os.listdir(aars)):
        path = os.path.join(aars, name, 'AndroidManifest.xml')
        if not os.path.exists(path):
            continue
        lib = ET.fromstring(open(path, encoding='utf-8').read().replace('${applicationId}', package))
        for e in lib.findall('uses-permission'):
            if e.get(ANDROID + 'name') not in permissions:
                permissions.add(e.get(ANDROID + 'name'))
                root.insert(0, e)
        for e in lib.findall('application/*'):
            for x in [e] + list(e.iter()):
                for key in [k for k in x.attrib if k.startswith(TOOLS)]:
                    del x.attrib[key]
            key = (e.tag, e.get(ANDROID + 'name'))
            if key not in components:
                components[key] = e
                application.append(e)
            else:
                known = {m.get(ANDROID + 'name') for m in components[key]}
                components[key].extend(m for m in e if m.get(ANDROID + 'name') not in known)
    ET.ElementTree(root).write(out, encoding='utf-8', xml_declaration=True)


def link_manifest(merged, out):
    ET.register_namespace('android', ANDROID[1:-1])
    root = ET.parse(merged).getroot()
    for e in root.findall('queries'):
        root.remove(e)
    ET.ElementTree(root).write(out, encoding='utf-8', xml_declaration=True)


JETIFIER_TYPES = {
    b'android/support/annotation/': b'androidx/annotation/',
    b'android/support/v4/content/ContextCompat': b'androidx/core/content/ContextCompat',
    b'android/support/v4/graphics/drawable/DrawableCompat': b'androidx/core/graphics/drawable/DrawableCompat',
    b'android/support/v7/widget/RecyclerView': b'androidx/recyclerview/widget/RecyclerView',
}


def jetify_class(data):
    """Rewrites the class file's constant pool strings (names, descriptors, signatures)."""
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], 'big')
    pos, index = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFIER_TYPES.items():
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def jetify(jar):
    import zipfile
    with zipfile.ZipFile(jar) as z:
        entries = [(info, z.read(info.filename)) for info in z.infolist()]
    if not any(name.endswith('.class') and b'android/support/' in data for name, data in
               ((i.filename, d) for i, d in entries)):
        return
    with zipfile.ZipFile(jar, 'w', zipfile.ZIP_DEFLATED) as z:
        for info, data in entries:
            z.writestr(info, jetify_class(data) if info.filename.endswith('.class') else data)


def sources(pom, src, out):
    text = open(pom, encoding='utf-8').read()
    block = text[text.index('<id>java-compile</id>'):]
    block = block[:block.index('</plugin>')]
    patterns = [re.escape(p).replace(r'\*\*/', '(.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
                for p in re.findall(r'<exclude>([^<]+)</exclude>', block)]
    shutil.rmtree(out, ignore_errors=True)
    for folder, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), src)
            if not any(re.fullmatch(p, rel) for p in patterns):
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                os.symlink(os.path.abspath(os.path.join(src, rel)), os.path.join(out, rel))


if __name__ == '__main__':
    globals()[sys.argv[1].replace('-', '_')](*sys.argv[2:])
