#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml from the numeric resource id tables in src/main/java.

The tables (app.res.strings.StringResourceIds, app.base.ViewIds, app.resources*.*, ...) are classes
whose int fields hold fixed ids 0x7fTTEEEE. javac inlines them, so the built resources must give each
resource the same number: every table name that is defined as a resource (in src/main/res or in an
AAR's res under target/aar-res) gets <public type=.. name=.. id=../>. Names no resource defines are
left out (aapt rejects a public entry for an undefined resource; an id must be declared in values,
as an <item type="id">, an enum or a flag, since aapt applies public.xml before it reads layouts). Run from the repo root;
an argument writes the file elsewhere.

aapt (v1) needs attr to be type 0x01, so the anim ids (type 0x01 in the tables) cannot be kept: they
are left out and reported.
"""
import collections, os, re, sys

SRC, RES, AAR = 'src/main/java', 'src/main/res', 'target/aar-res'
# type byte of the tables' ids -> resource type (the table classes are named after these)
TYPES = {0x01: 'anim', 0x06: 'color', 0x08: 'drawable', 0x09: 'font', 0x0a: 'id', 0x0e: 'menu',
         0x10: 'navigation', 0x12: 'raw', 0x13: 'string', 0x14: 'style', 0x16: 'xml'}
UNPINNABLE = {0x01}   # aapt v1 keeps type 0x01 for attr

def table_ids():
    """(type byte, field name) -> id, from every Java class holding 0x7f... int constants"""
    ids, clash = {}, []
    for root, _, files in os.walk(SRC):
        for f in files:
            if not f.endswith('.java'):        # also the StringResourceIds.N.java pieces
                continue
            s = open(os.path.join(root, f), encoding='utf-8').read()
            s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
            s = re.sub(r'//[^\n]*', '', s)
            for stmt in re.split(r'[;{}]', s):   # `int x = 0x7f..` and static-block `x = 21309..`
                m = re.search(r'\b([A-Za-z_$][\w$]*)\s*=\s*(0[xX][0-9a-fA-F]+|\d+)\s*$', stmt.strip())
                if not m:
                    continue
                v = int(m.group(2), 0)
                if 0x7f000000 <= v <= 0x7fffffff:
                    key = ((v >> 16) & 0xff, m.group(1))
                    if ids.setdefault(key, v) != v:
                        clash.append((key, ids[key], v))
    return ids, clash

def defined():
    """resource type -> {R field name: resource name} over src/main/res and the AAR res folders"""
    out = collections.defaultdict(dict)
    tags = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'drawable': 'drawable',
            'integer': 'integer', 'bool': 'bool', 'attr': 'attr', 'plurals': 'plurals', 'array': 'array',
            'string-array': 'array', 'integer-array': 'array'}
    dirs = [RES] + sorted(os.path.join(AAR, d) for d in os.listdir(AAR)) if os.path.isdir(AAR) else [RES]
    for res in dirs:
        for sub in sorted(os.listdir(res)) if os.path.isdir(res) else []:
            base = sub.split('-')[0]
            for f in sorted(os.listdir(os.path.join(res, sub))):
                if base != 'values':
                    name = f.split('.')[0]
                    out[base][name] = name
                    continue
                if f == 'public.xml' and res == RES:
                    continue
                text = open(os.path.join(res, sub, f), encoding='utf-8').read()
                for m in re.finditer(r'<([\w-]+)\s+([^>]*?\bname="([^"]+)"[^>]*)>', text):
                    tag, attrs, name = m.groups()
                    t = re.search(r'type="(\w+)"', attrs) if tag == 'item' else None
                    t = t.group(1) if t else tags.get(tag)
                    if tag in ('enum', 'flag'):  # aapt makes an id of each enum/flag value name
                        t = 'id'
                    if t and ':' not in name:
                        out[t][name.replace('.', '_')] = name
    return out

def main():
    ids, clash = table_ids()
    if clash:
        sys.exit('tables disagree: %s' % clash[:5])
    seen = collections.defaultdict(dict)
    for (tb, name), v in ids.items():
        other = seen[tb].setdefault(v, name)
        if other != name:
            sys.exit('two names share id 0x%08x: %s %s' % (v, other, name))
    res = defined()
    lines, skipped = [], collections.Counter()
    for (tb, field), v in sorted(ids.items(), key=lambda kv: kv[1]):
        t = TYPES.get(tb)
        if t is None:
            sys.exit('unknown type byte 0x%02x for %s' % (tb, field))
        if field not in res[t]:
            skipped['%s (not defined)' % t] += 1
            continue
        if tb in UNPINNABLE:
            skipped['%s (type 0x%02x is attr in aapt v1)' % (t, tb)] += 1
            continue
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, res[t][field], v))
    out = sys.argv[1] if len(sys.argv) > 1 else os.path.join(RES, 'values', 'public.xml')
    with open(out, 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Generated by build/gen-public.py from the numeric '
                'id tables; do not edit. -->\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
    print('public.xml: %d pinned; left out: %s' % (len(lines), ', '.join('%s %d' % kv for kv in sorted(skipped.items()))))

if __name__ == '__main__':
    main()
